package com.ironsource.mediationsdk.testSuite.e

import android.webkit.WebView

/** Stand-in for ironSource's test-suite web tool under its shrunk name (ad SDK, not served): its web view and ready flag. */
class b_2(@JvmField val c: WebView) {
    @JvmField
    var f = false

    fun interface b {
        fun onUIReady()
    }
}
