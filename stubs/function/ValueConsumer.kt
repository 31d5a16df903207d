package function

/** Stand-in for an unidentified library consumer callback. */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
