/*
 * Builds a thumbnail binding from an already inflated root, or, through inflate(), from a freshly
 * inflated item_edit_volume_selected layout. mapBindings fills five slots: slots 1 and 4 become
 * the base fields, and slots 2 and 3 are only cast into locals. The constructor ends by clearing
 * the slot-0 tag, registering itself on the root and marking itself dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class ThumbnailItemBindingImpl extends ThumbnailItemBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    public ThumbnailItemBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, viewIdIndexMap));
    }

    private ThumbnailItemBindingImpl(View root, Object[] bindings) {
        // thumbnailImage takes slot 1 (imgViewThumbnail) and durationText slot 4 (tvDuration),
        // skipping 2 and 3.
        super(null, root
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (TextView) bindings[4]
        );
        // ctlTime (slot 2) and ivItem (slot 3) are kept in no field; the casts throw
        // ClassCastException if those ids sit on other view types.
        var ctlTime = (ConstraintLayout) bindings[2];
        var ivItem = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Runs after the field initializer has set every bit, so the state ends at exactly bit 1
     * before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.imgViewThumbnail, 1);
        viewIdIndexMap.put(R.id.ctlTime, 2);
        viewIdIndexMap.put(R.id.ivItem, 3);
        viewIdIndexMap.put(R.id.tvDuration, 4);
    }

    /** A clip of the volume panel's list (item_edit_volume_selected). */
    public static ThumbnailItemBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // LayoutInflater returns parent itself when attach is true and the new layout's root
        // otherwise; the returned view is what gets mapped here.
        return new ThumbnailItemBindingImpl(inflater.inflate(R.layout.item_edit_volume_selected, parent, attach));
    }
}
