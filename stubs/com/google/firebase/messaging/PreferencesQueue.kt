package com.google.firebase.messaging

import android.content.SharedPreferences
import java.util.ArrayDeque

/** Stand-in for firebase-messaging's preferences-backed queue: preferences, key, separator, items. */
class PreferencesQueue(@JvmField val b: SharedPreferences, @JvmField val c: String, @JvmField val d: String) {
    @JvmField
    val e = ArrayDeque<String>()
}
