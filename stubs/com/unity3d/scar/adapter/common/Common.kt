// Stand-ins for the Unity Ads SCAR adapter's error handler, not-loaded error and banner listener wrapper under shrunk
// names (the ads SDK is not served).
package com.unity3d.scar.adapter.common

import adconfig.AdRequestConfig

class a_2(@JvmField val message: String) {
    companion object {
        @JvmStatic
        fun a(config: AdRequestConfig) = a_2("Cannot show ad that is not loaded for ad unit ${config.adUnitId}")
    }
}

fun interface c_2 {
    fun handleError(error: a_2)
}

interface f_2 {
    fun onAdFailedToLoad(code: Int, message: String)
}
