package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/**
 * Binding for the thumbnail item layout. Slot 0 is the root ConstraintLayout, and slots 1 to 4
 * come from viewIdIndexMap.
 */
public final class ThumbnailItemBinding extends ThumbnailItemBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    public ThumbnailItemBinding(View root) {
        // 5 is one more than the highest mapped slot (4).
        this(root, ViewDataBinding.mapBindings(root, 5, null, viewIdIndexMap));
    }

    private ThumbnailItemBinding(View root, Object[] bindings) {
        super(null, root
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[4]
        );
        var ctlTime = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        var ivItem = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The field initializer has already set every bit by the time the constructor calls this. It
     * narrows the value to bit 1, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. Only executeBindings() clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Clears every bit under the same lock that invalidateAll() and hasPendingBindings() use.
     */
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

    /** A clip of the volume panel's list (item_edit_volume). */
    public static ThumbnailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return new ThumbnailItemBinding(inflater.inflate(R.layout.item_edit_volume, parent, attach));
    }
}
