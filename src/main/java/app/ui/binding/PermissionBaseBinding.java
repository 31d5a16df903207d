package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.BindingBase;

import carbon.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/**
 * Binding of activity_allow_popup; subclasses pass the allow and use-bar buttons and the check box in from
 * their own slot arrays.
 */
public abstract class PermissionBaseBinding extends BindingBase {

    public static final int defaultIndex = 0;
    public final TextView btnAllow;
    public final TextView btnUseBar;
    public final MaterialCheckBox checkBox;

    public PermissionBaseBinding(Object arg0, View arg1, TextView btnAllow,
                                 TextView btnUseBar, MaterialCheckBox checkBox) {
        // The superclass takes the view first and the object last, the reverse of this
        // constructor's first two parameters.
        super(arg1, defaultIndex, arg0);
        this.btnAllow = btnAllow;
        this.btnUseBar = btnUseBar;
        this.checkBox = checkBox;
    }

    public static PermissionBaseBinding inflate(LayoutInflater inflater) {
        return (PermissionBaseBinding) BindingBase.n(inflater, R.layout.activity_allow_popup, null, false, null);
    }
}
