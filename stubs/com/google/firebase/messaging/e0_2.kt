package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/** Stand-in for firebase-messaging's service bind request under its shrunk name: the intent and its completion. */
class e0_2(@JvmField val a: Intent) {
    @JvmField
    val b = TaskCompletionSource<Void?>()
}
