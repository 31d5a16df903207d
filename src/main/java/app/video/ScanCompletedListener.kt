package app.video

import android.content.ContentUris
import android.media.MediaScannerConnection
import android.net.Uri
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

/**
 * Media scan results by mode; 0 gives a renamed item the id of its rescanned file.
 */
class ScanCompletedListener(private val target: Any, private val mode: Int = 0) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (uri != null) (target as MediaItem).id = ContentUris.parseId(uri)
    }
}
