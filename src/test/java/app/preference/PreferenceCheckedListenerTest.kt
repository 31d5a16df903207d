/*
 * Checks that the checked-change listener, given type code 0, 1 or 2, checks a checkbox, a switch
 * or a compat switch preference.
 */
package app.preference

import androidx.preference.CheckBoxPreference
import androidx.preference.SwitchPreference
import androidx.preference.SwitchPreferenceCompat
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceCheckedListenerTest {
    @Test
    fun toggleChecksThePreferenceOfEachType() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = listOf(CheckBoxPreference(context), SwitchPreference(context), SwitchPreferenceCompat(context))
        // The list index is used as the type code, so the list order must match the codes the
        // listener expects.
        prefs.forEachIndexed { type, pref -> PreferenceCheckedListener(pref, type).onCheckedChanged(null, true) }
        prefs.forEach { assertTrue(it.isChecked) }
    }
}
