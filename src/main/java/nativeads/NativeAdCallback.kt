package nativeads

import adcallback.AdCallback
import app.callbacks.AdSettings
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Keeps a preloaded native ad for the language screen: mode 1 native_language, 2
 * native_language_select.
 */
class NativeAdCallback(private val mode: Int) : AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Any mode other than 1 fills the select slot; a new ad replaces the old one.
        if (mode == 1) AdSettings.nativeLanguageAd = nativeAd else AdSettings.nativeLanguageSelectAd = nativeAd
    }
}
