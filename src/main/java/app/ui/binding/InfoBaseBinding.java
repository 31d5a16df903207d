package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingBase;

import carbon.widget.ImageView;

/**
 * Base for info layouts with an icon and two text views.
 */
public abstract class InfoBaseBinding extends BindingBase {

    public static final int defaultIndex = 0;
    public final ImageView imgBtnBack;
    public final TextView titleText;
    public final TextView descriptionText;

    public InfoBaseBinding(Object arg0, View arg1, ImageView imgBtnBack, TextView titleText, TextView descriptionText) {
        // defaultIndex is 0; the view is passed before the object.
        super(arg1, defaultIndex, arg0);
        this.imgBtnBack = imgBtnBack;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
