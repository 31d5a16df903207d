/*
 * Mirrors a compound button's checked state into a two-state preference, and the type code picks
 * which preference subclass is used.
 */
package app.preference;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class PreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final TwoStatePreference preference;

    public PreferenceCheckedListener(TwoStatePreference preference, int type) {
        this.type = type;
        this.preference = preference;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Type 0 casts to CheckBoxPreference, type 1 to SwitchPreference, and any other value to
        // SwitchPreferenceCompat. If type does not match the preference's real class, the first
        // toggle throws ClassCastException. Every branch does the same thing: it stores isChecked
        // through setChecked.
        switch (type) {
            case 0:
                CheckBoxPreference checkBoxPreference = (CheckBoxPreference) preference;
                checkBoxPreference.setChecked(isChecked);
                break;
            case 1:
                SwitchPreference switchPreference = (SwitchPreference) preference;
                switchPreference.setChecked(isChecked);
                break;
            default:
                SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) preference;
                switchPreferenceCompat.setChecked(isChecked);
                break;
        }
    }
}
