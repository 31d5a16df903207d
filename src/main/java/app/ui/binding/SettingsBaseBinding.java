package app.ui.binding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Holds no view fields; subclasses keep their views only as constructor locals.
 */
public abstract class SettingsBaseBinding extends e_2 {


    public SettingsBaseBinding(Object arg0, View arg1) {
        super(arg1, 0, arg0);
    }
}
