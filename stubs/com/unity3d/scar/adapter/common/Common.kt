// Stand-ins for the Unity Ads SCAR adapter's error handler, not-loaded error and banner listener wrapper (the ads
// SDK is not served).
package com.unity3d.scar.adapter.common

import adconfig.AdRequestConfig

class GMAAdsError(@JvmField val message: String) {
    companion object {
        @JvmStatic
        fun AdNotLoadedError(config: AdRequestConfig) = GMAAdsError("Cannot show ad that is not loaded for ad unit ${config.adUnitId}")
    }
}

fun interface IAdsErrorHandler {
    fun handleError(error: GMAAdsError)
}

interface IScarBannerAdListenerWrapper {
    fun onAdFailedToLoad(code: Int, message: String)
}
