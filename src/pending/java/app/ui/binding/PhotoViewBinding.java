package app.ui.binding;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding that holds one PhotoView, set once in the constructor.
 */
public abstract class PhotoViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final PhotoView photoView;

    static {
        NONE = 0;
    }

    public PhotoViewBinding(Object obj, View view, PhotoView photoView) {
        super(view, 0, obj);
        this.photoView = photoView;
    }
}
