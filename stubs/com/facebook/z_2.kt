package com.facebook

import android.content.Context
import com.facebook.appevents.l_2

/** Stand-in for the Facebook SDK's deferred start-up step (analytics SDK, not rebuilt): logs the app's activation. */
class z_2(@JvmField val mode: Int, @JvmField val context: Context, @JvmField val logger: l_2) : Runnable {
    override fun run() = logger.d(null, "fb_sdk_initialize")
}
