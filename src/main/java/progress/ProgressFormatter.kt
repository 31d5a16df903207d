package progress

object ProgressFormatter {
    fun concat(value: Int, suffix: String) = "$value$suffix"
}
