/*
 * Turns a progress number into text with a suffix, e.g. 42.9f and "%" give "42%".
 */
package progress

object ProgressFormatter {
    fun concat(value: Int, suffix: String) = "$value$suffix"

    /**
     * toInt drops the fraction, so 99.9f still shows as 99.
     */
    fun format(value: Float, suffix: String) = concat(value.toInt(), suffix)
}
