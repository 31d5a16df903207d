package app.ui.binding;

import android.view.View;

import androidx.databinding.e_2;

import carbon.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Base for permission layouts; subclasses pass the title, description and check box views in from
 * their own slot arrays.
 */
public abstract class PermissionBaseBinding extends e_2 {

    public static final int defaultIndex = 0;
    public final TextView titleText;
    public final TextView descriptionText;
    public final MaterialCheckBox checkBox;

    public PermissionBaseBinding(Object arg0, View arg1, TextView titleText,
                                 TextView descriptionText, MaterialCheckBox checkBox) {
        // The superclass takes the view first and the object last, the reverse of this
        // constructor's first two parameters.
        super(arg1, defaultIndex, arg0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.checkBox = checkBox;
    }
}
