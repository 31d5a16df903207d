package remoteconfig

/** Stand-in for a Firebase Remote Config step run on its executor (not served). */
fun interface ConfigLoader {
    fun load(): Any?
}
