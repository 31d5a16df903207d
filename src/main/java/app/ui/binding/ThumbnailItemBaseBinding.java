package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingBase;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ThumbnailItemBaseBinding extends BindingBase {

    public static final int sDefaultIndex = 0;
    // views
    @NonNull
    public final ShapeableImageView thumbnailImage;
    @NonNull
    public final TextView durationText;

    /**
     * Keeps only the thumbnail image and the duration label. The other views of the layout get no
     * field.
     */
    public ThumbnailItemBaseBinding(Object bindingComponent, View root, ShapeableImageView thumbnailImage
        , TextView durationText
    ) {
        super(root, 0, bindingComponent);
        this.thumbnailImage = thumbnailImage;
        this.durationText = durationText;
    }
}
