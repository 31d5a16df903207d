package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding with one image view. imageView is final and set once in the constructor.
 */
public abstract class ImageViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final AppCompatImageView imageView;

    static {
        NONE = 0;
    }

    public ImageViewBinding(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(view, 0, obj);
        this.imageView = appCompatImageView;
    }
}
