/*
 * Dispatches a click on the record success screen to one action, fixed per instance by an action
 * code, acting on the activity's currentItem. Play and edit open their screens with the item
 * serialized to JSON, delete asks for confirmation before calling the activity's deleteFile, and
 * the fallback branch first runs a media scan of the item's file.
 */
package app.recordsuccess

import android.content.Intent
import android.media.MediaScannerConnection
import android.view.View
import app.dialog.ConfirmDeleteDialog
import app.video.MediaScanCompletedListener
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.record_success.RecordSuccessActivity
import kinds.MediaType
import utils.toJson

/**
 * Click handler for the record success screen; [actionType] selects the action,
 * any value not listed below shares the current item.
 */
class RecordSuccessClickListener(private val activity: RecordSuccessActivity, private val actionType: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (actionType) {
            ACTION_BACK -> activity.openMainActivity()
            ACTION_DELETE -> {
                // Only videos can be deleted; with no current item or a non-video item the tap
                // does nothing.
                if (activity.currentItem == null || activity.currentItem!!.type != MediaType.Video) return
                // Stored on the activity because the dialog's confirm callback reads fileId later,
                // after the user answers.
                activity.fileId = activity.currentItem!!.id

                val dialog = ConfirmDeleteDialog(
                    activity,
                    activity.getString(R.string.do_you_really_want_to_delete_this_file),
                    activity.getString(R.string.once_deleted_files_cannot_be_recovered),
                    activity.getString(R.string.btn_delete),
                    activity.getString(R.string.cancel)
                ) { activity.deleteFile(activity.fileId!!) }
                dialog.show()
            }

            ACTION_PLAY -> {
                val intent = Intent(activity, VideoPlayingActivity::class.java)
                // Expects currentItem to be set; the single item is passed as JSON under the item
                // key.
                intent.putExtra("item", activity.currentItem!!.toJson())
                intent.putExtra("from_result", true)
                // CLEAR_TOP reuses an existing instance of the target in the task and closes the
                // activities above it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("key_tracking_screen_from", "RecordSuccessActivity")
                activity.startActivity(intent)
            }

            ACTION_EDIT -> {
                val intent = Intent(activity, EditVideoActivity::class.java)
                // Edit takes a list, so the one item is wrapped and sent under items rather than
                // item.
                intent.putExtra("items", listOf(activity.currentItem).toJson())
                intent.putExtra("from_result", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("key_tracking_screen_from", "RecordSuccessActivity")
                activity.startActivity(intent)
            }

            else -> {
                // Defaults to an image type and switches to video only for video items; the same
                // type goes to both the scan and its completion listener.
                var mimeType = "image/*"
                activity.currentItem?.let {
                    if (it.type == MediaType.Video) mimeType = "video/*"
                    MediaScannerConnection.scanFile(
                        activity, arrayOf(
                            it.path
                        ), arrayOf(mimeType), MediaScanCompletedListener(mimeType, activity, 1)
                    )
                }
            }
        }

    }

    companion object {
        const val ACTION_BACK = 0
        const val ACTION_PLAY = 1
        const val ACTION_DELETE = 2
        const val ACTION_EDIT = 3
        const val ACTION_SHARE = 4
    }
}
