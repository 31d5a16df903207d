/*
 * Checks three rule sets read from the fetched app settings: the allowed-parameter filter, the
 * redacted-event keys and the sensitive-parameter scopes. Before each test the shared settings
 * object is stored under the application id, so each fetch call reads whatever JSON the test has
 * just put on it. A test must set its JSON field before it calls the matching fetch.
 */
package app.events.filter

import android.os.Bundle
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventFilterRulesTest {
    private val settings = FetchedAppSettingsManager.Settings()

    @Before
    fun appSettings() {
        FacebookSdk.applicationId = "app"
        // The fetch methods find the settings by the current application id, so this key must
        // match the id set just above.
        FetchedAppSettingsManager.settings["app"] = settings
    }

    @Test
    fun onlyAllowedParamsStayAndBundleIsMarked() {
        settings.protectedModeStandardParamsSetting = JSONArray("[\"fb_currency\"]")
        ParamFilter.fetchAllowedParams()
        ParamFilter.enabled = true
        val params = Bundle().apply { putString("fb_currency", "EUR"); putString("email", "a@b.c") }
        // Only fb_currency is on the allow list, so email is dropped and the bundle gains a pm
        // key.
        ParamFilter.filterParams(params)
        assertEquals(setOf("fb_currency", "pm"), params.keySet())
        // Even when the settings give an empty allow list, fb_content_id is still allowed after
        // the fetch.
        settings.protectedModeStandardParamsSetting = JSONArray()
        ParamFilter.fetchAllowedParams()
        assertEquals(true, ParamFilter.allowedParams!!.contains("fb_content_id"))
    }

    @Test
    fun redactionRulesSkipIncompleteEntries() {
        // The second entry has no value array, so only FilteredEvent reaches the map.
        settings.redactedEvents = JSONArray("[{\"key\":\"FilteredEvent\",\"value\":[\"a\",\"b\"]},{\"key\":\"x\"}]")
        RedactionRules.fetchRedactionRules()
        assertEquals(mapOf("FilteredEvent" to setOf("a", "b")), RedactionRules.redactedKeys)
    }

    @Test
    fun sensitiveParamsSplitDefaultAndPerEventScopes() {
        // The _MTSDK_Default_ entry goes to the default scope, and the buy entry becomes a
        // per-event scope.
        settings.sensitiveParams = JSONArray("[{\"key\":\"_MTSDK_Default_\",\"value\":[\"ssn\"]},{\"key\":\"buy\",\"value\":[\"card\"]}]")
        SensitiveParamRules.fetchSensitiveParams()
        assertEquals(setOf("ssn"), SensitiveParamRules.defaultScopeParams)
        assertEquals(mapOf("buy" to setOf("card")), SensitiveParamRules.scopedParams)
    }
}
