/*
 * Binds a list screen: a progress bar, a RecyclerView and two empty-state images inside a
 * ConstraintLayout. mapBindings fills five slots. The private constructor passes them to
 * VideoListBaseBinding in the order image 4, video 3, progress 1, list 2, then clears the root's
 * tag, stores the binding on view and marks it dirty. executeBindings() only resets that dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class VideoListBinding extends VideoListBaseBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.progressBar, 1);
        viewIdIndexes.put(R.id.recyclerView, 2);
        viewIdIndexes.put(R.id.icEmptyVideo, 3);
        viewIdIndexes.put(R.id.icEmptyImage, 4);
    }

    public long dirtyFlags = -1L;

    public VideoListBinding(View view) {
        // Five slots are needed: the root at 0 and the four ids at 1 to 4.
        this(view, ViewDataBinding.mapBindings(view, 5, null, viewIdIndexes));
    }

    private VideoListBinding(View view, Object[] views) {
        super(null, view, (AppCompatImageView) views[4], (AppCompatImageView) views[3], (ProgressBar) views[1], (RecyclerView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This is the last step, so the dirty flag is set only after the fields and the tag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // requestRebind() runs after the lock is released.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
