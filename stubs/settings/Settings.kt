// Stand-ins for Crashlytics' settings, settings request and settings sources (not served under these
// names).
package settings

import org.json.JSONObject

class CachedSettings(@JvmField val expiresAtMillis: Long)

class SettingsRequest

interface SettingsSource {
    fun readCached(): JSONObject?

    fun parse(json: JSONObject): CachedSettings?
}
