package configstore

import android.content.Context
import org.json.JSONObject

// Stand-ins for Firebase Remote Config's stored values (not served): the file they are cached in and its content.

class FileCache(@JvmField val context: Context, @JvmField val fileName: String)

class CachedData private constructor(@JvmField val json: JSONObject) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = CachedData(json)
    }
}
