package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

// Stand-ins for the Facebook SDK's app-event logging (analytics SDK, not rebuilt): events go to the Android log,
// none is sent.

enum class FlushReason { EXPLICIT }

/** The logger of one app id. */
class AppEventsLoggerImpl(@JvmField val context: Context, @JvmField val appId: String?) {
    fun logEvent(params: Bundle?, event: String) {
        Log.d("AppEvents", "$event $params")
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun getAnalyticsExecutor(): Executor? = executor
    }
}

/** The SDK's internal logger. */
class InternalAppEventsLogger(context: Context) {
    @JvmField
    val loggerImpl = AppEventsLoggerImpl(context, com.facebook.FacebookSdk.applicationId)
}

/** Flushes the queued events: none is kept here. */
object AppEventQueue {
    @JvmStatic
    fun flush(reason: FlushReason) {
        Log.d("AppEvents", "flush $reason")
    }
}
