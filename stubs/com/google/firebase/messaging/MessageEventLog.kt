package com.google.firebase.messaging

import android.content.Intent
import android.util.Log

/** Stand-in for a firebase-messaging analytics step: there is no Firebase backend, so the message intent is only logged. */
object MessageEventLog {
    @JvmStatic
    fun logMessageEvent(intent: Intent) = Log.d("FirebaseMessaging", "Message event: ${intent.action}")
}
