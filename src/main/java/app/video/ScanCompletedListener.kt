package app.video

import android.app.Activity
import android.content.ContentUris
import android.media.MediaScannerConnection
import android.net.Uri
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

/**
 * Media scan results by mode; 0 gives a renamed item the id of its rescanned file, 1 shares the
 * photo viewer's scanned image.
 */
class ScanCompletedListener(private val target: Any, private val mode: Int = 0) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (mode == 1) return MediaScanCompletedListener("image/*", target as Activity, 1).onScanCompleted(path, uri)
        // Any other mode needs a MediaItem target. A null uri leaves its id unchanged. parseId
        // takes the uri's last segment.
        if (uri != null) (target as MediaItem).id = ContentUris.parseId(uri)
    }
}
