package nativeads

import adcallback.AdCallback
import app.callbacks.ActionTimer
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Keeps a preloaded native ad for the language screen: mode 1 native_language, 2
 * native_language_select.
 */
class NativeAdCallback(private val mode: Int) : AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (mode == 1) ActionTimer.nativeLanguageAd = nativeAd else ActionTimer.nativeLanguageSelectAd = nativeAd
    }
}
