/*
 * Receives native ad events for the language screen. Types 0 and 1 show a loaded ad with
 * showNativeAd, while any other type uses showNativeAdCard; LanguageSelectListener passes type 1.
 * clearAdContainer empties binding.nativeAds whatever the type.
 */
package ui.language

import com.google.android.gms.ads.nativead.NativeAd
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language.LanguageActivity
import adcallback.AdCallback

class NativeAdCallback(
    private val activity: LanguageActivity,
    private val type: Int
) : AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (type) {
            0 -> {
                activity.showNativeAd(nativeAd)
            }

            1 -> {
                activity.showNativeAd(nativeAd)
            }

            else -> {
                activity.showNativeAdCard(nativeAd)
            }
        }
    }

    override fun clearAdContainer() {
        when (type) {
            0 -> {
                activity.binding.nativeAds.removeAllViews()
            }

            1 -> {
                activity.binding.nativeAds.removeAllViews()
            }

            else -> {
                activity.binding.nativeAds.removeAllViews()
            }
        }
    }

}
