package util

import android.content.Context
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates, sizes and durations as the lists show them.
 */
object FileUtils {
    /** MediaStore's date_modified is in seconds. */
    fun toCalendar(seconds: Long): Calendar = Calendar.getInstance().apply { timeInMillis = seconds * 1000 }

    /**
     * Locale.US keeps the digits ASCII, and formatHeaderDate compares against this same pattern.
     */
    fun formatDate(date: Calendar): String = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date.time)

    /** A header date from formatDate, shown as Today or Yesterday when it is one of them. */
    fun formatHeaderDate(context: Context, date: String): String {
        // Today and yesterday come from the device's clock and time zone.
        val day = Calendar.getInstance()
        if (date == formatDate(day)) return context.getString(R.string.today)
        // Going back one DAY_OF_YEAR also crosses year ends, so 1 Jan gives 31 Dec.
        day.add(Calendar.DAY_OF_YEAR, -1)
        return if (date == formatDate(day)) context.getString(R.string.yesterday) else date
    }

    /**
     * Below 1 MiB the size is in KB, so 1536 gives "1.5 KB" and 1048576 gives "1.0 MB".
     */
    fun formatSize(bytes: Long): String =
        if (bytes < 1024 * 1024) String.format(Locale.US, "%.1f KB", bytes / 1024f)
        else String.format(Locale.US, "%.1f MB", bytes / (1024f * 1024f))

    fun formatDuration(ms: Long): String {
        val s = ms / 1000
        // Seconds are truncated: 3 725 000 gives "1:02:05" and 65 000 gives "01:05".
        return if (s >= 3600) String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        else String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }
}
