package actions

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Runs when the user confirms the delete dialog: removes the played file and its MediaStore row.
 */
class DeleteActionCallback(private val activity: VideoPlayingActivity, private val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.selectedItem?.let {
            File(it.path).delete()
            activity.deleteVideo(it.id)
        }
    }
}
