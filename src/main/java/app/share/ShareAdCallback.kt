/*
 * Forwards native ad events to ShareActivity: a loaded ad is shown through showNativeAd and
 * clearing empties binding.frameLayout.
 */
package app.share

import adcallback.AdCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity

class ShareAdCallback(private val activity: ShareActivity, private val id: Int): AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
        when (id) {
            // Id 0 asserts the ad is non-null and throws on null; other ids skip a null ad.
            0 -> activity.showNativeAd(nativeAd!!)
            else -> {
                nativeAd?.apply { activity.showNativeAd(this) }
            }
        }
    }

    override fun clearAdContainer() {
        when (id) {
            0 -> activity.binding.frameLayout.removeAllViews()
            else -> activity.binding.frameLayout.removeAllViews()
        }
    }
}
