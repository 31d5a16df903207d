package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManagerProvider

/**
 * The host that AdActionHandler id 3 serves: it keeps its native ad itself, not in AdCache, and
 * shows it in its holder's container.
 */
class NativeAdHost(val adHolder: AdHolder) {
    class AdHolder(val container: ViewGroup)

    var nativeAd: NativeAd? = null

    fun showAd(nativeAd: NativeAd) {
        // Inflated with no parent, so the layout params of the layout's root are not applied.
        val adView = LayoutInflater.from(adHolder.container.context).inflate(R.layout.ads_native_bot_horizontal_media_right, null) as NativeAdView
        // Clears any earlier ad view so that only the new one shows.
        adHolder.container.removeAllViews()
        adHolder.container.addView(adView)
        // Bound to the view that now sits in the container.
        AdManagerProvider.getInstance().bindNativeAd(nativeAd, adView)
    }
}
