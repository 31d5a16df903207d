package logging

/** Stand-in for the data-transport log tags (not served): a tag under the runtime's prefix. */
object LogTags {
    @JvmStatic
    fun tag(name: String) = "TRuntime.$name".take(23)
}
