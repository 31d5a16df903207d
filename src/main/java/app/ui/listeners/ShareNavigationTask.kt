/*
 * Decides, by taskId, what to do after an ad closes and what the next action is. Both overrides
 * branch on taskId in the same way. For ids 0, 1 and 2, activity must be a CompressVideoActivity,
 * EditImageActivity or EditVideoActivity respectively, and path must be a String file path. Any
 * other id expects activity to be a DialogInterface and path to be an EditVideoActivity. A
 * mismatched pairing fails with ClassCastException at the cast.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Intent
import app.callbacks.AdSettings
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image.EditImageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity
import android.content.DialogInterface
import ui.file_picker.ActivityHelper
import adcallback.BaseTask

class ShareNavigationTask(
    val taskId: Int,
    val activity: Any,
    val path: Any
) : BaseTask() {

    /**
     * Every branch records the current time in AdSettings.lastActionTime before preparing the
     * screen.
     */
    override fun onAdDismissed() {
        when (taskId) {
            0 -> {
                AdSettings.lastActionTime = System.currentTimeMillis()
                ActivityHelper.prepareActivity(activity as CompressVideoActivity)
            }
            1 -> {
                AdSettings.lastActionTime = System.currentTimeMillis()
                ActivityHelper.prepareActivity(activity as EditImageActivity)
            }
            2 -> {
                AdSettings.lastActionTime = System.currentTimeMillis()
                ActivityHelper.prepareActivity(activity as EditVideoActivity)
            }
            else -> {
                AdSettings.lastActionTime = System.currentTimeMillis()
                // In this case path, not activity, holds the EditVideoActivity, matching the else
                // branch of onNextAction, where activity is cancelled as a dialog.
                ActivityHelper.prepareVideoActivity(path as EditVideoActivity)
            }
        }
    }

    override fun onNextAction() {
        when (taskId) {
            0 -> {
                val act: Activity = activity as CompressVideoActivity
                val filePath = path as String
                // Opens ShareActivity with the file path under key_path and the launching class's
                // simple name under key_tracking_screen_from, for example "CompressVideoActivity".
                val intent = Intent(act, ShareActivity::class.java)
                intent.putExtra("key_path", filePath)
                intent.putExtra("key_tracking_screen_from", act.javaClass.simpleName)
                act.startActivity(intent)
                // Finishing the editing screen removes it from the back stack, so leaving
                // ShareActivity does not return to it.
                act.finish()
            }

            1 -> {
                // This is the same flow as case 0, but the cast needs an EditImageActivity and the
                // tracking extra becomes its class name.
                val act: Activity = activity as EditImageActivity
                val filePath = path as String
                val intent = Intent(act, ShareActivity::class.java)
                intent.putExtra("key_path", filePath)
                intent.putExtra("key_tracking_screen_from", act.javaClass.simpleName)
                act.startActivity(intent)
                act.finish()
            }

            2 -> {
                // This is the same flow again for EditVideoActivity; path must still be a String
                // here, unlike in the else branch.
                val act: Activity = activity as EditVideoActivity
                val filePath = path as String
                val intent = Intent(act, ShareActivity::class.java)
                intent.putExtra("key_path", filePath)
                intent.putExtra("key_tracking_screen_from", act.javaClass.simpleName)
                act.startActivity(intent)
                act.finish()
            }

            else -> {
                (activity as DialogInterface).cancel()
                (path as EditVideoActivity).finish()
            }
        }
    }
}
