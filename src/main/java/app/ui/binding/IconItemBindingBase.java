package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingBase;

/** Base binding of an icon and title row. */
public abstract class IconItemBindingBase extends BindingBase {
    public final AppCompatImageView imgViewIcon;
    public final TextView tvTitle;

    public IconItemBindingBase(Object bindingComponent, View root, AppCompatImageView imgViewIcon, TextView tvTitle) {
        super(root, 0, bindingComponent);
        this.imgViewIcon = imgViewIcon;
        this.tvTitle = tvTitle;
    }
}
