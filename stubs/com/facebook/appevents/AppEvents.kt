package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

// Stand-ins for the Facebook SDK's app-event logging (analytics SDK, not rebuilt): events go to the Android log,
// none is sent.

enum class p_2 { EXPLICIT }

/** The logger of one app id; d logs an event. */
class l_2(@JvmField val context: Context, @JvmField val appId: String?) {
    fun d(params: Bundle?, event: String) {
        Log.d("AppEvents", "$event $params")
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun b(): Executor? = executor
    }
}

/** The SDK's internal logger (a). */
class r_2(context: Context) {
    @JvmField
    val a = l_2(context, com.facebook.u_2.d)
}

/** Flushes the queued events: none is kept here. */
object h_2 {
    @JvmStatic
    fun c(reason: p_2) {
        Log.d("AppEvents", "flush $reason")
    }
}
