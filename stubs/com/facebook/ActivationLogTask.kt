package com.facebook

import android.content.Context
import com.facebook.appevents.AppEventsLoggerImpl

/** Stand-in for the Facebook SDK's deferred start-up step (analytics SDK, not rebuilt): logs the app's activation. */
class ActivationLogTask(@JvmField val mode: Int, @JvmField val context: Context, @JvmField val logger: AppEventsLoggerImpl) : Runnable {
    override fun run() = logger.logEvent(null, "fb_sdk_initialize")
}
