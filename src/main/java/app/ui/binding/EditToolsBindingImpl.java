/*
 * Builds the edit-tools binding from an inflated layout. mapBindings fills an eight-slot array
 * using the id-to-slot table in viewIndexMap, the private constructor casts those slots into the
 * base fields, and dirtyFlags tracks whether a rebind is pending. The layout has no binding
 * expressions, so invalidateAll sets the flag and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class EditToolsBindingImpl extends EditToolsBinding {
    /**
     * Starts at -1 so a fresh instance reports pending bindings; the constructor then sets it to 1
     * through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public EditToolsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, null, viewIndexMap));
    }

    private EditToolsBindingImpl(View root, Object[] views) {
        // Slots follow viewIndexMap, not parameter order: R.id.ivEditCompress maps to 7, so
        // views[7] becomes ivEditCompress.
        super(null, root, (FrameLayout) views[1], (AppCompatImageView) views[7], (AppCompatImageView) views[3], (AppCompatImageView) views[6], (AppCompatImageView) views[4], (RelativeLayout) views[5]);

        this.frameRoot.setTag(null);

        ConstraintLayout root0 = (ConstraintLayout) views[0];
        root0.setTag(null);


    View view = (View) views[2];
    // Slot 2 has no entry in viewIndexMap, so the shimmer bind runs only when mapBindings filled
    // that slot.
    if (view != null) {
        NativeShimmerBindingSmall.bind(view);
    }

    root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        //No data binds in layout

        viewIndexMap.put(R.id.ivEditImage, 3);

        viewIndexMap.put(R.id.ivEditVideo, 4);

        viewIndexMap.put(R.id.layout_native, 5);

        viewIndexMap.put(R.id.ivEditMerge, 6);

        viewIndexMap.put(R.id.ivEditCompress, 7);
    }

}
