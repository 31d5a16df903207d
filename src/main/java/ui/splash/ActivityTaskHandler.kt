/*
 * Routes ad callbacks to one screen, chosen by an integer mode that is fixed at construction. When
 * an ad is dismissed, modes 1, 2, 4 and 5 stamp the current time into AdSettings.lastAdShownTime
 * and notify ActivityHelper for that screen. The next-action callback sends each mode to its
 * screen's follow-up step, from opening the language screen after splash to finishing or exiting.
 * The activity is cast to the type the mode expects, so a mismatched pair throws
 * ClassCastException.
 */
package ui.splash

import adcallback.BaseTask
import app.callbacks.AdSettings
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.SplashActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image.EditImageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language.LanguageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.on_boarding.OnBoardingActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view.PhotoViewActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import androidx.appcompat.app.AppCompatActivity
import ui.file_picker.ActivityHelper

class ActivityTaskHandler(private val activity: AppCompatActivity, private val mode: Int) :
    BaseTask() {

    /**
     * Modes 0 and 3, and any unlisted value, do nothing here and leave lastAdShownTime unchanged.
     */
    override fun onAdDismissed() {
        when (mode) {
            1 -> {
                AdSettings.lastAdShownTime = System.currentTimeMillis()
                ActivityHelper.onAdClosed(activity as CompressVideoActivity)
            }

            2 -> {
                AdSettings.lastAdShownTime = System.currentTimeMillis()
                ActivityHelper.onAdClosed(activity as EditImageActivity)
            }

            4 -> {
                AdSettings.lastAdShownTime = System.currentTimeMillis()
                // Modes 4 and 5 call onMediaAdClosed, while modes 1 and 2 call onAdClosed.
                ActivityHelper.onMediaAdClosed(activity as PhotoViewActivity)
            }

            5 -> {
                AdSettings.lastAdShownTime = System.currentTimeMillis()
                ActivityHelper.onMediaAdClosed(activity as VideoPlayingActivity)
            }
        }
    }

    override fun onNextAction() {
        // Unlike onAdDismissed, this when has an else branch: mode 5 and every unlisted value end
        // in exitPlayer on the activity cast to VideoPlayingActivity.
        when (mode) {
            0 -> {
                with (activity as SplashActivity) {
                    // IS_SHOW_BACK is written as false before the language screen is started.
                    this.sharedPref.putBoolean(
                        "IS_SHOW_BACK",
                        false
                    )
                    this.startActivityByName(
                        LanguageActivity::class.java.getName(),
                        true
                    )
                }
            }

            1 -> (activity as CompressVideoActivity).finish()

            // Mode 2 goes through onBackPressed rather than finish, so the activity's own back
            // handling decides what happens.
            2 -> (activity as EditImageActivity).onBackPressed()

            3 -> {
                (activity as OnBoardingActivity).openNextScreen()
            }

            4 -> (activity as PhotoViewActivity).finish()

            else -> {
                (activity as VideoPlayingActivity).exitPlayer()
            }
        }
    }
}
