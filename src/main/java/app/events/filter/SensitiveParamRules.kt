/*
 * Loads sensitive-parameter rules from the app settings. The rule whose key is "_MTSDK_Default_"
 * fills defaultScopeParams, and every other key gets an entry in scopedParams. Once settings come
 * back, both collections are replaced with empty ones before parsing, which drops earlier rules.
 * Null settings leave them as they were. A JSON error stops parsing and keeps what was read so
 * far. enabled is never set here.
 */
package app.events.filter

import app.core.CrashReporter
import com.facebook.internal.Utility
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk

/**
 * Sensitive parameter rules for event logging
 * Holds the default and per-scope sensitive parameter sets from the app settings
 */
object SensitiveParamRules {

    @JvmField
    var defaultScopeParams = hashSetOf<String>()
    @JvmField
    var scopedParams = hashMapOf<String, HashSet<String>>()
    @JvmField
    var enabled = false

    /**
     * Load sensitive parameters from the app settings
     */
    fun fetchSensitiveParams() {
        if (CrashReporter.isObjectCrashing(this)) {
            return
        }

        try {
            val appID = FacebookSdk.getApplicationId()
            val settings = FetchedAppSettingsManager.queryAppSettings(appID, false)
                ?: return

            // Both collections are reset together, so a fetch never mixes old and new rules.
            defaultScopeParams = hashSetOf()
            scopedParams = hashMapOf()

            try {
                val jsonArray = settings.sensitiveParams
                if (jsonArray != null && jsonArray.length() != 0) {
                    for (i in 0 until jsonArray.length()) {
                        val ruleObject = jsonArray.getJSONObject(i)
                        val hasKey = ruleObject.has("key")
                        val hasValue = ruleObject.has("value")

                        // A rule missing either "key" or "value" is skipped.
                        if (!hasKey || !hasValue) {
                            continue
                        }

                        val key = ruleObject.getString("key")
                        val valueArray = ruleObject.getJSONArray("value")

                        if (key != null && valueArray != null) {
                            val valueSet = Utility.convertJSONArrayToHashSet(valueArray)
                            if (valueSet != null) {
                                // If the reserved key appears more than once, the last set wins,
                                // just as a repeated scope key overwrites its entry in
                                // scopedParams.
                                if (key == "_MTSDK_Default_") {
                                    defaultScopeParams = valueSet
                                } else {
                                    scopedParams[key] = valueSet
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Silently catch exceptions
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(this, e)
        }
    }
}
