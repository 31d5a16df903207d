package com.google.firebase.messaging

import android.content.SharedPreferences
import java.util.ArrayDeque

/** Stand-in for firebase-messaging's preferences-backed queue: preferences, key, separator, items. */
class PreferencesQueue(@JvmField val sharedPreferences: SharedPreferences, @JvmField val queueName: String, @JvmField val itemSeparator: String) {
    @JvmField
    val internalQueue = ArrayDeque<String>()
}
