package utils

import java.util.Locale

/**
 * Minutes are not capped at 60, so 3 600 000 ms gives "60:00".
 */
object FileUtils {
    /**
     * Milliseconds as minutes and seconds, e.g. 61 234 gives "01:01".
     */
    fun formatTime(millis: Long): String =
        String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60)
}
