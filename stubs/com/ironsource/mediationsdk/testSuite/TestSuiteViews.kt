package com.ironsource.mediationsdk.testSuite

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/** Stand-in for ironSource's test-suite screen (ad SDK, not served): the container its views go in. */
abstract class TestSuiteActivity : Activity() {
    abstract val container: ViewGroup
}

/** Stand-in for ironSource's test-suite native ad view holder: the activity, the frame c and the ad view d. */
class TestSuiteNativeAdHolder(@JvmField val a: WeakReference<TestSuiteActivity>, @JvmField val d: View) {
    @JvmField
    var c: ViewGroup? = null
}
