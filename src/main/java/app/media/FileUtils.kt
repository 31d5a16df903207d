/*
 * Formats the current clock time into file names, and millisecond counts into ffmpeg's
 * hours:minutes:seconds.millis text.
 */
package app.media

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
    /**
     * Milliseconds are part of the pattern, so names made in different milliseconds differ.
     */
    fun getUniqueName(): String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())

    /** ffmpeg's time form, e.g. 61500 gives 00:01:01.500. */
    fun formatTime(ms: Long) = String.format(Locale.US, "%02d:%02d:%02d.%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000)
}
