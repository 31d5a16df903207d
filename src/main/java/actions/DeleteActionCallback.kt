package actions

import android.app.Activity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view.PhotoViewActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Runs when the user confirms the delete dialog: removes the played file (kind 2: the photo on
 * screen) and its MediaStore row.
 */
class DeleteActionCallback(private val activity: Activity, private val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Kind 2 goes to the photo screen; any other kind needs a VideoPlayingActivity, or the
        // cast throws.
        if (kind == 2) return (activity as PhotoViewActivity).deletePhoto()
        (activity as VideoPlayingActivity).selectedItem?.let {
            // The row is removed whatever File.delete returns; with no selected item nothing
            // happens.
            File(it.path).delete()
            activity.deleteVideo(it.id)
        }
    }
}
