package app.onboarding

import androidx.viewpager2.widget.ViewPager2
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.on_boarding.OnBoardingActivity

/** Asks the onboarding screen for its native ad when a page is shown. */
class OnBoardingPageListener(private val activity: OnBoardingActivity, viewPager: ViewPager2) :
    ViewPager2.OnPageChangeCallback() {
    /**
     * Every selection asks again, including a return to a page already shown.
     */
    override fun onPageSelected(position: Int) = activity.showNativeAd(position)
}
