/*
 * Turns a settings-row click into one action chosen by the index fixed at construction: the rating
 * dialog, audio or video settings, a share chooser, the language or FAQ screen, or the policy page
 * for any other index. Branches that need the host activity do nothing when the fragment has none.
 * The share and policy branches instead call requireContext, which throws when the fragment is
 * detached, and they print the stack trace when starting the activity fails.
 */
package app.ui.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.rate.RateDialogCallbacks
import app.ui.util.TimeSource
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq.FAQActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language.LanguageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting.AudioSettingActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting.VideoSettingActivity

class SettingClickHandler(
    val fragment: SettingsFragment,
    val index: Int
) : (View) -> Unit {

    /**
     * Lets an instance be passed wherever a (View) -> Unit click callback is taken.
     */
    override fun invoke(view: View) {
        handleClick(view)
    }

    fun handleClick(view: View) {
        when (index) {
            0 -> {
                // Index 0 passes the child fragment manager and the shared RateDialogCallbacks
                // submit and dismiss handlers to TimeSource.showDialog.
                TimeSource.showDialog(fragment.childFragmentManager, RateDialogCallbacks.onSubmit, RateDialogCallbacks.onDismiss)
            }
            1 -> {
                val activity = fragment.activity
                if (activity != null) {
                    val intent = Intent(activity, AudioSettingActivity::class.java)
                    // Audio settings start through the fragment's resultLauncher, so the result
                    // returns to SettingsFragment, while video settings below use a plain
                    // startActivity.
                    fragment.resultLauncher.launch(intent)
                }
            }
            2 -> {
                val activity = fragment.activity
                if (activity != null) {
                    fragment.startActivity(Intent(activity, VideoSettingActivity::class.java))
                }
            }
            3 -> {
                val context = fragment.requireContext()
                try {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
                        // The shared text builds a store link from this app's own package name, so
                        // it always points at the running build.
                        putExtra(Intent.EXTRA_TEXT, "Let me recommend you this application\nDownload now:\n\nhttps://play.google.com/store/apps/details?id=${context.packageName}")
                    }
                    val chooser = Intent.createChooser(intent, "choose one")
                    context.startActivity(chooser)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val activity = fragment.activity
                if (activity != null) {

                    // This is the only branch here that writes a preference, and it does so before
                    // the language screen starts.
                    fragment.sharedPref.putBoolean("IS_SHOW_BACK", true)

                    val intent = Intent(activity, LanguageActivity::class.java)
                    // The language and FAQ screens both receive the launching activity's simple
                    // class name under key_tracking_screen_from.
                    intent.putExtra("key_tracking_screen_from", activity::class.java.simpleName)
                    activity.startActivity(intent)
                }
            }
            5 -> {
                val activity = fragment.activity
                if (activity != null) {
                    val intent = Intent(activity, FAQActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", activity::class.java.simpleName)
                    activity.startActivity(intent)
                }
            }
            else -> {
                // Every index outside 0–5 lands here, and SettingsFragment passes 6 for the policy
                // row.
                val context = fragment.requireContext()
                try {
                    val url = "https://app-policy.example/policy".replace("HTTPS", "https")
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    // Only ActivityNotFoundException is caught, which is thrown when no installed
                    // app can view the URL; any other exception propagates.
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
