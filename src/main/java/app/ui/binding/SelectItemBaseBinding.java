package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingBase;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for selectable item layouts, holding the layout, cancel button, thumbnail and duration
 * views.
 */
public abstract class SelectItemBaseBinding extends BindingBase {

    public static final int defaultIndex = 0;
    public final ConstraintLayout itemLayout;
    public final ImageView cancelButton;
    public final ShapeableImageView thumbnail;
    public final TextView durationText;

    public SelectItemBaseBinding(Object arg0, View arg1, ConstraintLayout itemLayout, ImageView cancelButton, ShapeableImageView thumbnail, TextView durationText) {
        // defaultIndex is 0; the view comes before the object in this call.
        super(arg1, defaultIndex, arg0);
        this.itemLayout = itemLayout;
        this.cancelButton = cancelButton;
        this.thumbnail = thumbnail;
        this.durationText = durationText;
    }

    /** A picked item of the picker's strip (item_selected_media) with its cancel button. */
    public static SelectItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return new CancelItemBinding(inflater.inflate(com.dravelor.videorecorder.videoeditor.recorder.pro.R.layout.item_selected_media, parent, attach));
    }
}
