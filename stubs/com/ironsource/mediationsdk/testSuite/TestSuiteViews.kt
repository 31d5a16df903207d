package com.ironsource.mediationsdk.testSuite

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/** Stand-in for ironSource's test-suite screen (ad SDK, not served): the container its views go in. */
abstract class TestSuiteActivity : Activity() {
    abstract val container: ViewGroup
}

/** Stand-in for ironSource's test-suite native ad view holder: the activity, the frame and the ad view. */
class TestSuiteNativeAdHolder(@JvmField val activity: WeakReference<TestSuiteActivity>, @JvmField val adView: View) {
    @JvmField
    var frame: ViewGroup? = null
}
