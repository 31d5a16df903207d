/*
 * Builds an item binding from an already inflated root: mapBindings fills a three-slot array
 * through viewIdIndexMap, and slots 1 (imgViewIcon) and 2 (tvTitle) go to the IconItemBindingBase
 * constructor. The constructor then clears the slot-0 tag, registers the binding on the root and
 * sets the dirty flag. executeBindings() only clears the flag, so no view is written.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class IconItemBinding extends IconItemBindingBase {

    public static final SparseIntArray viewIdIndexMap;

    public IconItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, viewIdIndexMap));
    }

    private IconItemBinding(View root, Object[] bindings) {
        super(null, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the view
        // can read the binding back from that tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Called last in the constructor. It replaces the all-ones initial value with bit 1, then
     * calls requestRebind().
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
        viewIdIndexMap.put(R.id.imgViewIcon, 1);
        viewIdIndexMap.put(R.id.tvTitle, 2);
    }
}
