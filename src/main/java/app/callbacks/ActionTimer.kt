package app.callbacks

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import remoteconfig.CacheHolder

/**
 * Ad switches and preloaded ads shared between screens.
 */
object ActionTimer {
    var bannerSplashEnabled = true
    var nativeLanguageEnabled = true
    var nativeLanguageSelectEnabled = true
    var nativeAudioSettingEnabled = true
    var nativeVideoSettingEnabled = true
    var nativeLanguageAd: NativeAd? = null
    var nativeLanguageSelectAd: NativeAd? = null
    @JvmField var lastAdTime = 0L
    @JvmField var firstInterstitial: InterstitialAd? = null
    @JvmField var secondInterstitial: InterstitialAd? = null
    @JvmField var thirdInterstitial: InterstitialAd? = null
    /** When an interstitial last closed over a screen (ShareNavigationTask). */
    var lastActionTime = 0L
    var showBanner = true
    var adUnitId = ""
    var config: CacheHolder? = null
    var lastAdShownTime = 0L

    /**
     * True once 30 s have passed since the last interstitial was shown.
     */
    val isTimeoutReached: Boolean get() = System.currentTimeMillis() - lastAdShownTime >= 30_000L
    var allAdEnabled = true
    var allNativeAd: NativeAd? = null
    var isReady = true
    var nativeAd: NativeAd? = null
}
