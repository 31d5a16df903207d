/*
 * Abstract binding for the item_image row, holding its AppCompatImageView; inflate builds the
 * concrete ImageViewBindingImpl directly from the inflated view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final AppCompatImageView imageView;

    static {
        NONE = 0;
    }

    public ImageViewBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView) {
        super(view, 0, bindingComponent);
        this.imageView = appCompatImageView;
    }

    /** A row of ImageAdapter (item_image). */
    public static ImageViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // When attach is true, LayoutInflater returns the parent rather than the row, and that
        // parent becomes the view the binding maps.
        return new ImageViewBindingImpl(inflater.inflate(com.dravelor.videorecorder.videoeditor.recorder.pro.R.layout.item_image, parent, attach));
    }
}
