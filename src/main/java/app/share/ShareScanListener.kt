/*
 * Once a media scan completes, sends the scanned file's URI through an ACTION_SEND chooser with
 * the given MIME type, restricting it to packageApp only when that is non-empty, and grants the
 * receiving app read access to the URI.
 */
package app.share

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity

class ShareScanListener(private val activity: ShareActivity, private val mimeType: String, private val packageApp: String): MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = mimeType
        if (packageApp != "") {
            intent.setPackage(packageApp)
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
