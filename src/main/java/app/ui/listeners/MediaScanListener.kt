package app.ui.listeners

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/** Logs where MediaStore put a scanned file (kind 1: a saved edited video). */
class MediaScanListener(private val kind: Int) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        // This only logs. The uri is null when the scan failed, and the log shows it as "null".
        Log.i("MediaScan", "$kind $path -> $uri")
    }
}
