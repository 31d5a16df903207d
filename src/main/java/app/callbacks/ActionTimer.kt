package app.callbacks

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Ad switches and preloaded ads shared between screens.
 */
object ActionTimer {
    var bannerSplashEnabled = true
    var nativeLanguageEnabled = true
    var nativeLanguageSelectEnabled = true
    var nativeLanguageAd: NativeAd? = null
    var nativeLanguageSelectAd: NativeAd? = null
    var isReady = true
    var nativeAd: NativeAd? = null
}
