/*
 * Handles taps on the language screen's buttons: type 0 closes the activity, and any other type
 * confirms the chosen language. Without a pick it shows a short centred toast, throttled through
 * the shared LanguageToast.lastShownAt time. With a pick it saves the language and two flags to
 * sharedPref, then reads IS_SHOW_BACK to open either onboarding or the main screen. Instances
 * serve as (View) -> Unit listeners, so invoke simply forwards to onClick.
 */
package ui.language

import android.view.View
import android.widget.Toast
import com.bumptech.glide.LanguageToast
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language.LanguageActivity
import ui.file_picker.ActivityHelper
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.on_boarding.OnBoardingActivity

class ClickHandler(private val activity: LanguageActivity, private val type: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        when (type) {
            0 -> {
                activity.finish()
            }

            else -> {
                // selectedLanguage stays null until LanguageSelectListener stores the first picked
                // row, so tapping confirm before any pick takes the toast branch.
                val language = activity.selectedLanguage
                if (language == null) {
                    val toastMessage =
                        activity.getString(R.string.you_need_pick_a_language)
                    val toast = Toast.makeText(
                        activity,
                        toastMessage,
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(android.view.Gravity.CENTER, 0, 0)

                    // Toasts are limited to one per 2000 ms. LanguageToast.lastShownAt takes the
                    // time of each shown toast, so taps within 2 s of it are dropped.
                    if (System.currentTimeMillis() - LanguageToast.lastShownAt > 2000) {
                        toast.show()
                        LanguageToast.lastShownAt = System.currentTimeMillis()
                    }
                } else {
                    // The language and flags are written before any navigation, so the next screen
                    // already reads the new values.
                    activity.sharedPref.setLanguage(language)
                    activity.sharedPref.putBoolean("CHECK_STATE_LANGUAGE", false)
                    activity.sharedPref.putBoolean("no_set_language", true)

                    val isShowBack =
                        activity.sharedPref.getBoolean("IS_SHOW_BACK", false)
                    // IS_SHOW_BACK defaults to false when absent, so a missing key also leads to
                    // onboarding.
                    if (!isShowBack) {
                        val onboardingClassName =
                            OnBoardingActivity::class.java.name
                        activity.startActivityByName(onboardingClassName, true)
                    } else if (ActivityHelper.isOnboardingCompleted()) {
                        val onboardingClassName =
                            OnBoardingActivity::class.java.name
                        activity.startActivityByName(onboardingClassName, true)
                    } else {
                        // Only this branch goes to MainActivity, and only when IS_SHOW_BACK is
                        // true and isOnboardingCompleted() returns false.
                        val mainClassName =
                            MainActivity::class.java.name
                        activity.startActivityByName(mainClassName, false)
                        // finishAffinity closes this activity and the activities below it in the
                        // task that share its affinity, so the main screen is not left above the
                        // language screen.
                        activity.finishAffinity()
                    }
                }
            }
        }
    }
}
