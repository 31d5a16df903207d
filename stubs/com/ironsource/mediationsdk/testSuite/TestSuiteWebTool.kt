package com.ironsource.mediationsdk.testSuite

import android.webkit.WebView

/** Stand-in for ironSource's test-suite web tool (ad SDK, not served): its web view and ready flag. */
class TestSuiteWebTool(@JvmField val webView: WebView) {
    @JvmField
    var ready = false

    fun interface ReadyListener {
        fun onUIReady()
    }
}
