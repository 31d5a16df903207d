package crashreport

import app.core.DataHolder
import background.BackgroundWorker
import java.io.File
import java.util.concurrent.Callable

// Stand-ins for Crashlytics' controller and its send-reports task. No report server is reached: reports
// the user lets go stay on disk as a failed upload leaves them, and reports the user declines are deleted.

class ReportController(@JvmField val reportsDir: File) {
    @JvmField
    val backgroundWorker = BackgroundWorker()
}

class ReportTask(@JvmField val mode: Int, @JvmField val holder: DataHolder, @JvmField val send: Boolean?) : Callable<Any?> {
    override fun call(): Any? {
        if (send != true) (holder.secondary as ReportController).reportsDir.listFiles()?.forEach { it.delete() }
        return null
    }
}
