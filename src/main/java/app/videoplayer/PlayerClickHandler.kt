/*
 * Carries out one click action on the video player screen, picked by the type code fixed at
 * construction, so one class serves several buttons. Because it implements Function1<View, Unit>,
 * it can be passed wherever a click lambda is expected, and invoke simply forwards to onClick.
 * Types 1 to 4 pause playback before doing anything else. Back, share and delete do not finish
 * their work here: they hand it to ActivityTaskHandler, MediaScanCallback or DeleteActionCallback,
 * each built with the same activity and its own type code.
 */
package app.videoplayer

import actions.DeleteActionCallback
import android.content.Intent
import android.media.MediaScannerConnection
import android.view.View
import app.callbacks.AdSettings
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
                try {
                    // All four checks must pass for the interstitial to be shown, meaning network,
                    // ads enabled, timeout reached and ActivityHelper ready; if any one fails, the
                    // player exits at once.
                    if (ActivityHelper.isNetworkAvailable(activity) && AdManagerProvider.getInstance().isAdEnabled && AdSettings.isTimeoutReached && ActivityHelper.isReady()) {
                        val adId = AdSettings.adUnitId
                        // ActivityTaskHandler with type 5 is the callback given to
                        // showInterstitial, so leaving the screen after the ad is that handler's
                        // job.
                        val adClosedCallback = ActivityTaskHandler(activity, 5)
                        AdManagerProvider.getInstance().showInterstitial(activity, adId, adClosedCallback)
                    } else {
                        activity.exitPlayer()
                    }
                } catch (e: Exception) {
                    // Any exception while checking or showing the ad still leads to exitPlayer, so
                    // the back button always leaves the screen.
                    e.printStackTrace()
                    activity.exitPlayer()
                }
                return
            }
            1 -> {
                activity.pausePlayback()
                val currentVideo = activity.selectedItem
                // When selectedItem is null, this branch only pauses: nothing is scanned and the
                // MediaScanCallback never runs.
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
                activity.pausePlayback()
                val intent = Intent(
                    activity,
                    EditVideoActivity::class.java
                )
                // The editor receives the current item as a one-element list, serialized by
                // ViewHelpers.
                intent.putExtra("items",ViewHelpers.serializeItems(arrayOf(activity.selectedItem).asList()))
                intent.putExtra("key_tracking_screen_from","VideoPlayingActivity")
                activity.startActivity(intent)
                return
            }
            3 -> {
                activity.pausePlayback()
                val title =  activity.getString( R.string.do_you_really_want_to_delete_this_file)
                val message =  activity.getString( R.string.once_deleted_files_cannot_be_recovered)
                val positiveText = activity.getString( R.string.btn_delete)
                val negativeText =  activity.getString( R.string.cancel)
                // Dismissing or confirming the dialog is left to DeleteActionCallback type 3; no
                // file is removed in this class.
                var callback = DeleteActionCallback(activity, 3)
                ConfirmDeleteDialog(
                    activity,
                    title,
                    message,
                    positiveText,
                    negativeText,
                    callback
                ).show()
                return
            }
            4 -> {
                activity.pausePlayback()
                return
            }
            else -> {
                activity.resumePlayback()
                return
            }
        }
    }

    override fun invoke(view: View) {
        onClick(view)
    }
}
