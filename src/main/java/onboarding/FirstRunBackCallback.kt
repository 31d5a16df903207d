package onboarding

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language.LanguageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.on_boarding.OnBoardingActivity

/**
 * System back on the first-run screens, by mode: 4 LanguageActivity closes only when opened from
 * Settings (IS_SHOW_BACK), as its back arrow does; 6 OnBoardingActivity goes back one page. Otherwise
 * back does nothing, so the first run is not left halfway.
 */
class FirstRunBackCallback(private val activity: Activity, private val mode: Int) : OnBackPressedCallback(true) {
    /**
     * Enabled from construction, so this replaces the default back handling on its screen.
     */
    override fun handleOnBackPressed() {
        when (mode) {
            // The activity must match the mode, or the cast throws.
            4 -> with(activity as LanguageActivity) { if (sharedPref.getBoolean("IS_SHOW_BACK", false)) finish() }
            // Page 0 stays put, so back never finishes the onboarding screen.
            6 -> with((activity as OnBoardingActivity).binding.viewPager2) { if (currentItem > 0) currentItem -= 1 }
        }
    }
}
