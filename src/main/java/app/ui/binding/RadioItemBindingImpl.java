/*
 * Fills RadioItemBinding from an inflated row: mapBindings scans the root into four slots via
 * viewIndexMap, slots 1 and 2 become imgViewIcon and tvTitle, and slot 0 is the root LinearLayout.
 * dirtyFlags starts at -1, is set to 1 by invalidateAll and cleared by executeBindings, since the
 * layout has no binding expressions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class RadioItemBindingImpl extends RadioItemBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public RadioItemBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, viewIndexMap));
    }

    private RadioItemBindingImpl(View root, Object[] views) {
        // R.id.tvTitle maps to 2 in viewIndexMap, so views[2] is passed as tvTitle.
        super(null, root, (AppCompatImageView) views[1], (TextView) views[2]);
        AppCompatImageView ivRadio = (AppCompatImageView) views[3];

        LinearLayout root0 = (LinearLayout) views[0];
        root0.setTag(null);

        // Tagging the root with this binding lets code holding the row's view fetch the binding
        // back.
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

        viewIndexMap.put(R.id.imgViewIcon, 1);

        viewIndexMap.put(R.id.tvTitle, 2);

        viewIndexMap.put(R.id.ivRadio, 3);
    }

}
