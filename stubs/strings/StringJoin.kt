package strings

/** Stand-in for the Kotlin compiler's string concatenation helper. */
object StringJoin {
    /**
     * Kotlin's stringPlus writes a null as "null"; here a null argument throws
     * NullPointerException.
     */
    @JvmStatic
    fun join(first: String, second: String) = first + second
}
