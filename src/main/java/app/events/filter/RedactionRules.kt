/*
 * Loads redaction rules from the app settings into redactedKeys, mapping each rule's key string to
 * its set of values. Once settings come back, the map is replaced with an empty one before
 * parsing, which drops rules from an earlier fetch. Null settings change nothing. A JSON error
 * partway through keeps the rules read up to that point. enabled is never set here.
 */
package app.events.filter

import app.core.CrashReporter
import com.facebook.internal.Utility
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk

/**
 * Redaction rules for event parameters
 * Holds the rules from the app settings, keyed by redacted string
 */
object RedactionRules {

    @JvmField
    var redactedKeys = hashMapOf<String, HashSet<String>>()
    @JvmField
    var enabled = false

    /**
     * Load redaction rules from the app settings
     */
    fun fetchRedactionRules() {
        if (CrashReporter.isObjectCrashing(this)) {
            return
        }

        try {
            val appID = FacebookSdk.getApplicationId()
            val settings = FetchedAppSettingsManager.queryAppSettings(appID, false)
                ?: return

            // A new map is assigned rather than the old one cleared, so anyone still holding the
            // old map keeps its contents.
            redactedKeys = hashMapOf()

            try {
                val jsonArray = settings.redactedEvents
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

                        if (key != null) {
                            val valueSet = Utility.convertJSONArrayToHashSet(valueArray)
                            if (valueSet != null) {
                                // If two rules share a key, the later one replaces the earlier.
                                redactedKeys[key] = valueSet
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Malformed rules are ignored
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(this, e)
        }
    }
}
