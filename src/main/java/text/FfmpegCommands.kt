package text

object FfmpegCommands {
    @JvmStatic
    fun concat(vararg parts: String) = parts.joinToString("")
}
