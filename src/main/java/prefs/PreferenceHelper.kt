/*
 * Typed reads and writes of the private app_prefs SharedPreferences file. Every write goes through
 * apply, which queues the disk write and does not block the caller. The language is stored under
 * the key language as Gson JSON and read back with the type from LanguageTypeToken.
 */
package prefs

import android.content.Context
import com.dravelor.videorecorder.videoeditor.recorder.pro.helper.LanguageTypeToken
import com.google.gson.Gson
import model.LanguageModel

/**
 * The app's settings in one SharedPreferences file; the chosen language is kept there as JSON.
 */
class PreferenceHelper(context: Context) {
    private val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /**
     * The elvis returns default when the platform call gives null, so callers always get a
     * non-null string.
     */
    fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)

    /**
     * If no language was ever saved, this gives null and nothing is parsed.
     */
    fun getLanguage(): LanguageModel? =
        prefs.getString("language", null)?.let { Gson().fromJson(it, LanguageTypeToken().type) }

    fun setLanguage(language: LanguageModel) =
        prefs.edit().putString("language", Gson().toJson(language)).apply()
}
