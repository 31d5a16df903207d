/*
 * Runs one of two splash steps, picked by mode. Mode 0 clears IS_SHOW_BACK and opens the language
 * screen. Any other mode loads the splash banner when ads, the banner flag and the network are all
 * available, and otherwise hides its container. It then preloads each enabled language native ad
 * not already held. After three seconds it starts the splash interstitial, or, when the ad manager
 * reports ads off, posts a CallbackRunnable with the activity's interstitial callback.
 */
package ui.splash

import ads.AdsSettings
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import app.banner.BannerConfig
import app.callbacks.AdSettings
import com.nlbn.ads.util.AdManagerProvider
import com.nlbn.ads.util.CallbackRunnable
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.SplashActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language.LanguageActivity
import nativeads.NativeAdCallback
import runnables.InterstitialTask
import ui.file_picker.ActivityHelper

class SplashDelayRunnable(private val activity: SplashActivity, private val mode: Int) :
    Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                activity.sharedPref.putBoolean(
                    "IS_SHOW_BACK",
                    false
                )
                activity.startActivityByName(
                    LanguageActivity::class.java.getName(),
                    true
                )
            }

            else -> {
                // All three checks must pass. Using INVISIBLE rather than GONE in the else branch
                // keeps the container's space in the layout when no banner is shown.
                if (ActivityHelper.isAdsEnabled() && AdSettings.bannerSplashEnabled && ActivityHelper.isNetworkAvailable(
                        activity
                    )
                ) {
                    activity.binding.splashContainer.setVisibility(
                        View.VISIBLE
                    )
                    val bannerConfig: BannerConfig = BannerConfig().apply {
                        url = activity.getString(R.string.banner_all)
                        loadedAt = 2
                    }
                    // The banner and shimmer views are found by id and cast to ViewGroup, so a
                    // missing view fails the cast before loadBanner runs.
                    AdManagerProvider.getInstance()
                        .loadBanner(
                            activity,
                            activity.findViewById<View>(R.id.banner) as ViewGroup,
                            activity.findViewById<View>(R.id.shimmer) as ViewGroup,
                            bannerConfig
                        )
                } else {
                    activity.binding.splashContainer.setVisibility(
                        View.INVISIBLE
                    )
                }
                // Each native ad is requested only when its AdSettings field is still null and its
                // flag is on. One already held is not requested again.
                if (AdSettings.nativeLanguageAd == null && AdSettings.nativeLanguageEnabled) {
                    AdManagerProvider.getInstance()
                        .loadNativeAd(
                            activity,
                            NativeAdCallback(
                                1
                            ),
                            activity.getString(R.string.native_language)
                        )
                }
                if (AdSettings.nativeLanguageSelectAd == null && AdSettings.nativeLanguageSelectEnabled) {
                    AdManagerProvider.getInstance()
                        .loadNativeAd(
                            activity,
                            NativeAdCallback(
                                2
                            ),
                            activity.getString(R.string.native_language_select)
                        )
                }
                val adManager = AdManagerProvider.getInstance()
                val string = activity.getString(
                    R.string.inter_splash
                )
                val callback = activity.interstitialCallback
                // Both branches wait 3000 ms on a Handler built with no Looper argument, which
                // binds to the current thread's Looper and fails on a thread without one.
                if (adManager.isAdEnabled()) {
                    AdsSettings.getInstance()
                    // Any pending interstitial on the ad manager is cleared before the delayed
                    // InterstitialTask runs.
                    adManager.pendingInterstitial = null
                    Handler().postDelayed(
                        InterstitialTask(adManager, activity, string, callback, 4), 3000L
                    )
                } else {
                    Handler().postDelayed(
                        CallbackRunnable(callback, 1), 3000L
                    )
                }
            }
        }
    }
}
