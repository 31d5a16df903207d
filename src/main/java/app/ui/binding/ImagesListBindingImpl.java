/*
 * Concrete binding for the images list layout: mapBindings fills five slots, slot 0 the
 * ConstraintLayout root and slots 1 to 4 by the ids listed below, and the constructor reorders
 * them into the parent's argument order. It then clears the root tag, tags the root view with this
 * binding and schedules a bind through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class ImagesListBindingImpl extends ImagesListBinding {
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_ads, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.recyclerViewImages, 3);
        sViewsWithIds.put(R.id.layoutEmpty, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ImagesListBindingImpl(View view) {
        // Size 5 fits slots 0 to 4.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
    }

    private ImagesListBindingImpl(View view, Object[] views) {
        // The parent takes the ad container, empty image, progress bar and then the list, so the
        // slots go 1, 4, 2, 3. For example, layoutEmpty is slot 4 above but the second view
        // argument.
        super(null, view, (FrameLayout) views[1], (AppCompatImageView) views[4], (ProgressBar) views[2], (RecyclerView) views[3]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
