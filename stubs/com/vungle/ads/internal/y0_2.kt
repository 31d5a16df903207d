package com.vungle.ads.internal

import adtasks.AdTask

/** Stand-in for the Vungle SDK's task runner (ad SDK, not rebuilt): runs nothing and answers no ad. */
object y0_2 {
    @JvmStatic
    fun a(task: AdTask): Any? = null
}
