package com.ironsource.mediationsdk.testSuite

/** Stand-in for an ironSource test-suite listener (ad SDK, not served). */
fun interface TestSuiteUiListener {
    fun onUIReady()
}
