package com.ironsource.mediationsdk.testSuite.c

/** Stand-in for an ironSource test-suite listener under its shrunk name (ad SDK, not served). */
fun interface a_2 {
    fun onUIReady()
}
