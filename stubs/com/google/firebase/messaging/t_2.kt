package com.google.firebase.messaging

import android.content.SharedPreferences
import java.util.ArrayDeque

/** Stand-in for firebase-messaging's preferences-backed queue under its shrunk name: preferences, key, separator, items. */
class t_2(@JvmField val b: SharedPreferences, @JvmField val c: String, @JvmField val d: String) {
    @JvmField
    val e = ArrayDeque<String>()
}
