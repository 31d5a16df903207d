package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/** Stand-in for firebase-messaging's service bind request: the intent and its completion. */
class ServiceBindRequest(@JvmField val intent: Intent) {
    @JvmField
    val taskCompletionSource = TaskCompletionSource<Void?>()
}
