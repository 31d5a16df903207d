/*
 * Base binding for a radio-style row holding an icon image view and a title TextView, both
 * assigned unchanged from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final AppCompatImageView imgViewIcon;
    public final TextView tvTitle;

    public RadioItemBinding(Object bindingComponent, View root, AppCompatImageView imgViewIcon, TextView tvTitle) {
        super(root, 0, bindingComponent);

        this.imgViewIcon = imgViewIcon;
        this.tvTitle = tvTitle;
    }

}
