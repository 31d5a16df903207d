/*
 * Handles taps on the overlay-permission popup. Mode 0 asks for the draw-over-other-apps
 * permission, or moves on if it is already granted. Any other mode stores the checkbox choice,
 * turns the floating ball off and moves on.
 */
package app.allowpopup

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.ui.binding.PermissionBaseBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.allow_popup.AllowPopupActivity

class AllowPopupClickListener(
    private val activity: AllowPopupActivity,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                if (!Settings.canDrawOverlays(activity)) {
                    val intent =
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}"))
                    // Request code 333 identifies this request when the system settings screen
                    // returns its result to the activity.
                    activity.startActivityForResult(intent, 333)
                } else {
                    activity.goToNextScreen()
                }
            }
            else -> {
                // Store the "don't ask again" choice and switch the floating ball off
                activity.sharedPref.putBoolean(
                    "ask_overlay_again",
                    !(activity.binding as PermissionBaseBinding).checkBox.isChecked
                )
                activity.sharedPref.putBoolean("show_floating_ball", false)
                activity.goToNextScreen()
            }
        }
    }
}
