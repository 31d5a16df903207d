package com.facebook

import android.content.SharedPreferences
import org.json.JSONObject

// Stand-ins for the Facebook SDK's login state (sign-in SDK, not rebuilt): the current access token and profile,
// cached in the app's preferences; no server is asked.

/** An access token; g is its string. */
class AccessToken(@JvmField val g: String)

/** A profile read from its cached JSON. */
class Profile(@JvmField val json: JSONObject)

/** The preferences a manager caches in (a). */
class PrefsCache(name: String) {
    @JvmField
    val a: SharedPreferences = FacebookSdk.a().getSharedPreferences(name, 0)
}

/** The access token manager: its cache (b) and the current token, set by c. */
class AccessTokenManager private constructor() {
    @JvmField
    val b = PrefsCache("com.facebook.sdk")
    @JvmField
    var current: AccessToken? = null

    fun c(token: AccessToken?, save: Boolean) {
        current = token
        if (save) b.a.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", token?.let { JSONObject().put("token", it.g).toString() }).apply()
    }

    companion object f {
        private val instance by lazy { AccessTokenManager() }
        fun j() = instance
    }
}

/** The profile manager: its cache (b) and the current profile (c), set by a. */
class ProfileManager {
    @JvmField
    val b = PrefsCache("com.facebook.sdk")
    @JvmField
    var c: Profile? = null

    fun a(profile: Profile?, save: Boolean) {
        c = profile
        if (save) b.a.edit().putString("com.facebook.ProfileManager.CachedProfile", profile?.json?.toString()).apply()
    }
}

class o0_2 {
    companion object d {
        private val manager by lazy { ProfileManager() }
        fun profileManager() = manager
    }
}

/** The user's settings: automatic app-event logging (c) is off. */
object UserSettingsManager {
    @JvmStatic
    fun c() = false
}
