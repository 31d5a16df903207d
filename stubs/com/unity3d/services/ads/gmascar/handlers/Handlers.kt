// Stand-ins for Unity Ads' SCAR ad handlers (the ads SDK is not served): no Unity Ads webview is there to receive an
// event, so each one goes to the log.
package com.unity3d.services.ads.gmascar.handlers

import android.util.Log
import com.unity3d.scar.adapter.common.IScarBannerAdListenerWrapper

private fun report(event: String) {
    Log.w("UnityAds", event)
}

open class ScarInterstitialAdHandler {
    open fun onAdFailedToLoad(code: Int, message: String) = report("Interstitial failed to load: $code $message")
}

open class ScarRewardedAdHandler {
    open fun onAdFailedToLoad(code: Int, message: String) = report("Rewarded ad failed to load: $code $message")

    open fun onUserEarnedReward() = report("Reward earned")
}

open class ScarBannerAdHandler : IScarBannerAdListenerWrapper {
    override fun onAdFailedToLoad(code: Int, message: String) = report("Banner failed to load: $code $message")
}
