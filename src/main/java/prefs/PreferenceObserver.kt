package prefs

import android.content.SharedPreferences
import common.SettingField

/** Calls onChanged with the new value when field's preference changes. */
class PreferenceObserver(val field: SettingField, val onChanged: (Any?) -> Unit) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // If the preference was removed, prefs.all has no entry and onChanged gets null.
        if (key == field.name) onChanged(prefs.all[key])
    }
}
