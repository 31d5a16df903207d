package text

/**
 * Joins its arguments in order with no separator, e.g. "a" and "b" give "ab".
 */
object Strings {
    @JvmStatic
    fun concat(vararg parts: String) = parts.joinToString("")
}
