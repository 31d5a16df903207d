package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingBase;

/** Base of a media cell with its selection frame and order number; stores the views as given. */
public abstract class SelectedItemBaseBinding extends BindingBase {
    public final ConstraintLayout ctlTime;
    public final ImageView imgViewThumbnail;
    public final FrameLayout layoutSelected;
    public final TextView tvDuration;
    public final TextView tvOrder;

    public SelectedItemBaseBinding(Object arg0, View arg1, ConstraintLayout ctlTime, ImageView imgViewThumbnail, FrameLayout layoutSelected, TextView tvDuration, TextView tvOrder) {
        super(arg1, 0, arg0);
        this.ctlTime = ctlTime;
        this.imgViewThumbnail = imgViewThumbnail;
        this.layoutSelected = layoutSelected;
        this.tvDuration = tvDuration;
        this.tvOrder = tvOrder;
    }
}
