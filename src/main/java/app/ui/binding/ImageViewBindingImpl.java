/*
 * Concrete binding for the image row: mapBindings fills two slots, the LinearLayout root in slot 0
 * and the imgView image in slot 1, which goes to the parent's imageView field. The constructor
 * then clears the root's tag, tags the root with this binding and calls invalidateAll. dirtyFlags,
 * guarded by the instance lock, shows a pending bind until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class ImageViewBindingImpl extends ImageViewBinding {
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgView, 1);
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
        // requestRebind runs outside the lock, so only the flag write is guarded.
        requestRebind();
    }

    public ImageViewBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 2, null, sViewsWithIds));
    }

    private ImageViewBindingImpl(View view, Object[] views) {
        super(null, view, (AppCompatImageView) views[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) views[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
