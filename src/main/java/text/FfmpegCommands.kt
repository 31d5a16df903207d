package text

object FfmpegCommands {
    fun concat(vararg parts: String) = parts.joinToString("")
}
