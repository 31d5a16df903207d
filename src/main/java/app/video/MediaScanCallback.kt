package app.video

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Once the scanner has indexed the video, offers its content uri to the apps that can share it.
 */
class MediaScanCallback(private val activity: Activity, private val kind: Int) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "video/*"
        // The grant lets the chosen app open the content uri without storage access of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null title gives the chooser its default heading.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
