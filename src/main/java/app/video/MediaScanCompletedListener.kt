package app.video

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri

/** Once the file is scanned, offers its uri to the apps that take mimeType (kind 1: share). */
class MediaScanCompletedListener(private val mimeType: String, private val activity: Activity, private val kind: Int) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri).setType(mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The read grant set above travels with the chooser to whichever app is picked.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
