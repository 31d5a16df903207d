package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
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

    public static PhotoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return (PhotoViewBinding) androidx.databinding.BindingBase.n(inflater, R.layout.item_photo_view, parent, attach, null);
    }

    public PhotoViewBinding(Object obj, View view, PhotoView photoView) {
        super(view, 0, obj);
        this.photoView = photoView;
    }
}
