package com.vungle.ads.internal.ui

import android.webkit.WebView

/** Stand-in for the Vungle ads SDK's ad web view client under its shrunk name (ad SDK, not served): no ad page loads. */
open class l_2 {
    companion object {
        @JvmStatic
        fun b(client: l_2, webView: WebView) {}
    }
}
