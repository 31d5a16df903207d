package com.vungle.ads.internal.ui

import android.webkit.WebView

/** Stand-in for the Vungle ads SDK's ad web view client (ad SDK, not served): no ad page loads. */
open class VungleWebClient {
    companion object {
        @JvmStatic
        fun b(client: VungleWebClient, webView: WebView) {}
    }
}
