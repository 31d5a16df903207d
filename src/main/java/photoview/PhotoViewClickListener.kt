/*
 * Handles clicks on the photo viewer's controls, choosing by the action code fixed at
 * construction. Code 0 closes the screen, possibly after an interstitial ad, and 1 opens
 * EditImageActivity for the current photo. Code 2 asks the media scanner to scan that photo, and
 * any other code shows a delete confirmation dialog. Codes 1 and 2 read the entry at the
 * activity's currentPosition.
 */
package photoview

import android.content.Intent
import android.media.MediaScannerConnection
import android.view.View
import actions.DeleteActionCallback
import com.nlbn.ads.util.AdManagerProvider
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image.EditImageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view.PhotoViewActivity
import app.callbacks.AdSettings
import app.dialog.ConfirmDeleteDialog
import kotlin.jvm.internal.Lambda
import ui.file_picker.ActivityHelper
import app.video.ScanCompletedListener
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import ui.splash.ActivityTaskHandler

class PhotoViewClickListener(
    val activity: PhotoViewActivity,
    val action: Int,
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        when (action) {
            0 -> {
                // Show an interstitial before closing when every ad condition holds, otherwise close directly
                try {
                    // The four checks short-circuit in order, so later ones are skipped once one
                    // fails; when the ad is shown this branch does not call finish itself, leaving
                    // the follow-up to the ActivityTaskHandler passed with it.
                    if (ActivityHelper.isNetworkAvailable(activity) &&
                        AdManagerProvider.getInstance(activity).canShowAds() &&
                        AdSettings.isTimeoutReached &&
                        ActivityHelper.isReady()
                    ) {
                        AdManagerProvider.getInstance().showInterstitial(activity, AdSettings.adUnitId, ActivityTaskHandler(activity, 4))
                    } else {
                        activity.finish()
                    }
                } catch (e: Exception) {
                    // A failure anywhere in the checks or the ad call still closes the screen
                    // after the stack trace is printed.
                    e.printStackTrace()
                    activity.finish()
                }
            }
            1 -> {
                // currentPosition must be a valid index and that entry must be a MediaItem,
                // otherwise this throws before the editor starts.
                val item = activity.items[activity.currentPosition] as MediaItem
                val intent = Intent(activity, EditImageActivity::class.java)
                intent.putExtra("file_path", item.path)
                intent.putExtra("is_localpath", true)
                intent.putExtra("key_tracking_screen_from", "PhotoViewActivity")
                activity.startActivity(intent)
            }
            2 -> {
                val item = activity.items[activity.currentPosition] as MediaItem
                MediaScannerConnection.scanFile(activity, arrayOf(item.path), arrayOf("image/*"), ScanCompletedListener(activity, 1))
            }
            else -> {
                val title = activity.getString(R.string.do_you_really_want_to_delete_this_file)
                val message = activity.getString(R.string.once_deleted_files_cannot_be_recovered)
                val deleteText = activity.getString(R.string.btn_delete)
                val cancelText = activity.getString(R.string.cancel)
                val listener = DeleteActionCallback(activity, 2)
                // Nothing is deleted in this method; the dialog gets the four strings for its
                // title, message and buttons, plus DeleteActionCallback as its listener.
                ConfirmDeleteDialog(activity, title, message, deleteText, cancelText, listener).show()
            }
        }
    }
}
