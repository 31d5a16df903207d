/*
 * Builds the save-footer binding from an already inflated root: mapBindings fills three slots,
 * with recyclerView mapped to slot 1, btnSave to slot 2 and slot 0 left out of the map. The
 * constructor hands the slots to SaveFooterBaseBinding, clears the footerLayout tag, registers
 * itself on the root and marks itself dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.TextView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class SaveFooterBinding extends SaveFooterBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    public SaveFooterBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, viewIdIndexMap));
    }

    private SaveFooterBinding(View root, Object[] bindings) {
        // btnSaveText takes slot 2 (btnSave), footerLayout slot 0 and recyclerView slot 1, so the
        // arguments run in slot order 2, 0, 1.
        super(null, root                , 
                (TextView)bindings[2]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
            );
        this.footerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
        viewIdIndexMap.put(R.id.recyclerView, 1);
        viewIdIndexMap.put(R.id.btnSave, 2);
    }
}
