package com.vungle.ads.internal.load

/** Stand-ins for the Vungle ads SDK's ad loader and its result (ad SDK, not served): no ad loads. */
open class AdLoadResult

open class BaseAdLoader {
    companion object {
        @JvmStatic
        fun onLoadResult(loader: BaseAdLoader, result: AdLoadResult) {}
    }
}
