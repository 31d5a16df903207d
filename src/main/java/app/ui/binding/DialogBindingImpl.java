/*
 * Builds the dialog binding from an already inflated root: mapBindings fills a six-slot array
 * through viewIdIndexMap, and the constructor casts the slots into DialogBaseBinding's fields. It
 * then registers itself on the root and marks itself dirty; executeBindings() writes no view and
 * only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class DialogBindingImpl extends DialogBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    public DialogBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, viewIdIndexMap));
    }

    private DialogBindingImpl(View root, Object[] bindings) {
        // Slot 5 (btnNegative) and slot 4 (btnPositive) become the buttons, slot 0, which the map
        // leaves out, becomes buttonLayout, slot 2 (tvContent) contentText and slot 1 (tvTitle)
        // titleText.
        super(null, root
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Slot 3 (guideline2) is cast to Guideline and kept in no field; a non-Guideline view
        // there throws ClassCastException.
        var guideline2 = (Guideline) bindings[3];
        this.buttonLayout.setTag(null);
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
            // True right after construction, since the constructor leaves the flags at 1, and
            // false once executeBindings() has set them to 0.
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
        viewIdIndexMap.put(R.id.tvTitle, 1);
        viewIdIndexMap.put(R.id.tvContent, 2);
        viewIdIndexMap.put(R.id.guideline2, 3);
        viewIdIndexMap.put(R.id.btnPositive, 4);
        viewIdIndexMap.put(R.id.btnNegative, 5);
    }
}
