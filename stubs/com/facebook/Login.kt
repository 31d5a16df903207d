package com.facebook

import android.content.SharedPreferences
import org.json.JSONObject

// Stand-ins for the Facebook SDK's login state (sign-in SDK, not rebuilt): the current access token and profile,
// cached in the app's preferences; no server is asked.

/** An access token and its string. */
class AccessToken(@JvmField val token: String)

/** A profile read from its cached JSON. */
class Profile(@JvmField val json: JSONObject)

/** The preferences a manager caches in. */
class PrefsCache(name: String) {
    @JvmField
    val sharedPreferences: SharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences(name, 0)
}

/** The access token manager: its cache and the current token. */
class AccessTokenManager private constructor() {
    @JvmField
    val accessTokenCache = PrefsCache("com.facebook.sdk")
    @JvmField
    var currentAccessToken: AccessToken? = null

    fun setCurrentAccessToken(token: AccessToken?, save: Boolean) {
        currentAccessToken = token
        if (save) accessTokenCache.sharedPreferences.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", token?.let { JSONObject().put("token", it.token).toString() }).apply()
    }

    companion object {
        private val shared by lazy { AccessTokenManager() }
        fun getInstance() = shared
    }
}

/** The profile manager: its cache and the current profile. */
class ProfileManager private constructor() {
    @JvmField
    val profileCache = PrefsCache("com.facebook.sdk")
    @JvmField
    var currentProfile: Profile? = null

    fun setCurrentProfile(profile: Profile?, save: Boolean) {
        currentProfile = profile
        if (save) profileCache.sharedPreferences.edit().putString("com.facebook.ProfileManager.CachedProfile", profile?.json?.toString()).apply()
    }

    companion object {
        private val shared by lazy { ProfileManager() }
        fun getInstance() = shared
    }
}

/** The user's settings: automatic app-event logging is off. */
object UserSettingsManager {
    @JvmStatic
    fun getAutoLogAppEventsEnabled() = false
}
