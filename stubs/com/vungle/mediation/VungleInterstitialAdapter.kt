// Stand-in for the Google Mobile Ads Vungle adapter's banner side (the ads SDK is not served): no Vungle ad loads,
// so a banner it is asked to create is reported as failed to its listener.
package com.vungle.mediation

import com.google.android.gms.ads.AdError

interface MediationBannerListener {
    fun onAdFailedToLoad(adapter: VungleInterstitialAdapter, error: AdError)

    fun onAdLeftApplication(adapter: VungleInterstitialAdapter)

    fun onAdClicked(adapter: VungleInterstitialAdapter)

    fun onAdOpened(adapter: VungleInterstitialAdapter)
}

class VungleInterstitialAdapter {
    @JvmField
    var mediationBannerListener: MediationBannerListener? = null

    fun createBanner() {
        // Fails at once with no-fill code 3, where the real adapter first loads a Vungle banner.
        mediationBannerListener?.onAdFailedToLoad(this, AdError(3, "No Vungle ad loaded", "com.vungle.ads"))
    }
}
