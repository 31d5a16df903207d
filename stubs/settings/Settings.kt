// Stand-ins for Crashlytics' settings request and settings sources (not served under these
// names).
package settings

import org.json.JSONObject

class SettingsRequest

interface SettingsSource {
    fun readCached(): JSONObject?

    fun parse(json: JSONObject): CachedSettings?
}
