/*
 * The page's root is itself the PhotoView, so the constructor casts it with no lookup and tags it
 * with this binding; there is nothing to bind.
 */
package app.ui.binding;

import android.view.View;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.github.chrisbanes.photoview.PhotoView;

/** A viewer page (item_photo_view): the PhotoView is the root. */
public final class PhotoViewBindingImpl extends PhotoViewBinding {
    public PhotoViewBindingImpl(View view) {
        // Throws ClassCastException if the root is not a PhotoView.
        super(null, view, (PhotoView) view);
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
