// Stand-in for the Google Mobile Ads Pangle adapter's interstitial (the ads SDK is not served). No ad is loaded, so
// interstitialAdCallback stays null until a caller sets one.
package app.ads.adapter

import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback

class PangleInterstitialAd {
    @JvmField
    var interstitialAdCallback: MediationInterstitialAdCallback? = null
}
