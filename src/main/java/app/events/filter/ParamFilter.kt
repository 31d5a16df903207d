/*
 * Keeps a set of allowed parameter names and removes every other key from event bundles.
 * fetchAllowedParams fills allowedParams from the app settings and falls back to the lazily built
 * defaults when that list is missing or empty. filterParams does nothing until enabled is true and
 * allowedParams is set. Each method returns early while CrashReporter marks the object as
 * crashing, and it hands exceptions to CrashReporter instead of throwing.
 */
package app.events.filter

import android.os.Bundle
import app.core.CrashReporter
import app.core.SdkDefaults
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import org.json.JSONArray

/**
 * Parameter filter
 * Filters out non-allowed parameters
 */
object ParamFilter {

    /**
     * A null value turns filtering off in filterParams.
     */
    @JvmField
    var allowedParams: HashSet<String>? = null
    /**
     * Nothing in this object sets it to true.
     */
    @JvmField
    var enabled = false
    /**
     * Built on first read. If the initializer throws, getDefaultParams reports the exception and
     * returns null.
     */
    @JvmField
    val defaultParams: Lazy<HashSet<String>> = lazy(SdkDefaults.defaultParamsInitializer)

    /**
     * Load allowed parameters from the app settings, falling back to the defaults
     */
    fun fetchAllowedParams() {
        if (CrashReporter.isObjectCrashing(this)) {
            return
        }

        try {
            val appID = FacebookSdk.getApplicationId()
            // If no settings come back, the method returns and allowedParams keeps its previous
            // value.
            val settings = FetchedAppSettingsManager.queryAppSettings(appID, false)
                ?: return

            val paramsJsonArray = settings.protectedModeStandardParamsSetting
            allowedParams = getParamSetFromJsonArray(paramsJsonArray)

            if (allowedParams == null) {
                allowedParams = getDefaultParams()
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(this, e)
        }
    }

    /**
     * Filter parameters from bundle and mark it with "pm"
     */
    @JvmStatic
    fun filterParams(parameters: Bundle?) {
        if (CrashReporter.isObjectCrashing(ParamFilter::class.java)) {
            return
        }

        try {
            // An empty bundle is not marked with "pm".
            if (!enabled || parameters == null || parameters.isEmpty || allowedParams == null) {
                return
            }

            // Disallowed keys are gathered into a list first, so the bundle is not changed while
            // its live keySet is being iterated. Example: keys a, b, c with {a} allowed removes b
            // and c.
            val keysToDelete = parameters.keySet().filter { !allowedParams!!.contains(it) }
            for (key in keysToDelete) {
                parameters.remove(key)
            }

            // "pm" is added after filtering, so it survives even if it is not allowed. The bundle
            // is marked even when no key was removed.
            parameters.putString("pm", "1")
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(ParamFilter::class.java, e)
        }
    }

    /**
     * Helper to convert JSON array to set
     */
    private fun getParamSetFromJsonArray(array: JSONArray?): HashSet<String>? {
        // Returns null for a missing or empty array, which makes the caller fall back to the
        // defaults.
        if (CrashReporter.isObjectCrashing(this) || array == null) {
            return null
        }

        return try {
            if (array.length() == 0) {
                return null
            }
            val set = HashSet<String>()
            for (i in 0 until array.length()) {
                set.add(array.getString(i))
            }
            set
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(this, e)
            null
        }
    }

    /**
     * Helper to read the default parameter set
     */
    private fun getDefaultParams(): HashSet<String>? {
        if (CrashReporter.isObjectCrashing(this)) {
            return null
        }

        return try {
            defaultParams.value
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(this, e)
            null
        }
    }
}
