/*
 * Settings binding base that stores no views and passes root, 0 and arg0 up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {


    public SettingsBaseBinding(Object arg0, View arg1) {
        super(arg1, 0, arg0);
    }
}
