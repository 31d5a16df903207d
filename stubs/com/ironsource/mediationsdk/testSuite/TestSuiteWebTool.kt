package com.ironsource.mediationsdk.testSuite

import android.webkit.WebView

/** Stand-in for ironSource's test-suite web tool (ad SDK, not served): its web view and ready flag. */
class TestSuiteWebTool(@JvmField val c: WebView) {
    @JvmField
    var f = false

    fun interface ReadyListener {
        fun onUIReady()
    }
}
