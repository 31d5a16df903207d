package app.videoplayer

import actions.DeleteActionCallback
import android.content.Intent
import android.media.MediaScannerConnection
import android.view.View
import app.callbacks.ActionTimer
import app.dialog.ConfirmDeleteDialog
import app.video.MediaScanCallback
import com.nlbn.ads.util.AdManagerProvider
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import kotlin.jvm.internal.Lambda
import ui.file_picker.ActivityHelper
import ui.splash.ActivityTaskHandler
import views.ViewHelpers

/**
 * Type selects the action. 0 goes back, 1 rescans and shares the current file, 2 opens the editor, 3 asks
 * before deleting, and 4 pauses. Any other type resumes.
 */
class PlayerClickHandler(
    private val activity: VideoPlayingActivity,
    private val type: Int
) : Lambda<Unit>(1), Function1<View, Unit> {

    fun onClick(view: View) {

        when (type) {
            // Back: show an interstitial when allowed, otherwise leave directly
            0 -> {
                val binding: Int = VideoPlayingActivity.DEFAULT_FLAG
                try {
                    // Shows an interstitial only when the device is connected, ads are enabled,
                    // the timer has expired and ActivityHelper is ready. Otherwise the player
                    // exits immediately.
                    if (ActivityHelper.isNetworkAvailable(activity) && AdManagerProvider.getInstance().isAdEnabled && ActionTimer.isTimeoutReached && ActivityHelper.isReady()) {
                        val adId = ActionTimer.adUnitId
                        val activityRef = ActivityTaskHandler(activity, 5)
                        AdManagerProvider.getInstance().showInterstitial(activity, adId, activityRef)
                    } else {
                        activity.exitPlayer()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.exitPlayer()
                }
                return
            }
            1 -> {
                val binding: Int = VideoPlayingActivity.DEFAULT_FLAG
                // Playback is paused before leaving the screen or opening a dialog, so it does not
                // keep running behind.
                activity.pausePlayback()
                val currentVideo = activity.selectedItem
                // With no current item, this action only pauses.
                currentVideo?.let {
                    MediaScannerConnection.scanFile(
                        activity,
                        arrayOf(it.path),
                        arrayOf("video/*"),
                        MediaScanCallback(activity, 2)
                    )
                }
                return
            }
            2 -> {
                val binding: Int = VideoPlayingActivity.DEFAULT_FLAG
                activity.pausePlayback()
                val intent = Intent(
                    activity,
                    EditVideoActivity::class.java
                )
                // The editor receives the current item wrapped as a one-element list.
                intent.putExtra("items",ViewHelpers.serializeItems(arrayOf(activity.selectedItem).asList()))
                // Tells the editor which screen opened it.
                intent.putExtra("key_tracking_screen_from","VideoPlayingActivity")
                activity.startActivity(intent)
                return
            }
            3 -> {
                val binding = VideoPlayingActivity.DEFAULT_FLAG
                activity.pausePlayback()
                val resources1 =  activity.getString( R.string.do_you_really_want_to_delete_this_file)
                val resources2 =  activity.getString( R.string.once_deleted_files_cannot_be_recovered)
                val resources3 = activity.getString( R.string.btn_delete)
                val resources4 =  activity.getString( R.string.cancel)
                // Deletion runs only through this callback, after the user confirms in the dialog.
                var calback = DeleteActionCallback(activity, 3)
                ConfirmDeleteDialog(
                    activity,
                    resources1,
                    resources2,
                    resources3,
                    resources4,
                    calback
                ).show()
                return
            }
            4 -> {
                val binding: Int = VideoPlayingActivity.DEFAULT_FLAG
                activity.pausePlayback()
                return
            }
            else -> {
                VideoPlayingActivity.DEFAULT_FLAG
                activity.resumePlayback()
                return
            }
        }
    }

    /**
     * Lets the handler be passed wherever a (View) -> Unit lambda is expected.
     */
    override fun invoke(p1: View) {
        onClick(p1)
    }
}
