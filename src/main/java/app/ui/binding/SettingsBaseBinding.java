package app.ui.binding;

import android.view.View;

import androidx.databinding.BindingBase;

/**
 * Holds no view fields; subclasses keep their views only as constructor locals.
 */
public abstract class SettingsBaseBinding extends BindingBase {


    public SettingsBaseBinding(Object arg0, View arg1) {
        super(arg1, 0, arg0);
    }
}
