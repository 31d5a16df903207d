package app.callbacks

import com.google.android.gms.ads.nativead.NativeAd
import remoteconfig.CacheHolder

/**
 * Ad switches and preloaded ads shared between screens.
 */
object ActionTimer {
    var bannerSplashEnabled = true
    var nativeLanguageEnabled = true
    var nativeLanguageSelectEnabled = true
    var nativeLanguageAd: NativeAd? = null
    var nativeLanguageSelectAd: NativeAd? = null
    var showBanner = true
    var adUnitId = ""
    var config: CacheHolder? = null
    var lastAdShownTime = 0L

    /**
     * True once 30 s have passed since the last interstitial was shown.
     */
    val isTimeoutReached: Boolean get() = System.currentTimeMillis() - lastAdShownTime >= 30_000L
}
