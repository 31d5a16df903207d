/*
 * Fills LoadingBinding from an inflated loading row: mapBindings scans the root into two slots,
 * slot 0 is the root LinearLayout and slot 1 the progress_bar view from viewIndexMap. With no
 * binding expressions, the dirty flag is only set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class LoadingBindingImpl extends LoadingBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public LoadingBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, viewIndexMap));
    }

    private LoadingBindingImpl(View root, Object[] views) {
        super(null, root, (LinearLayout) views[0], (ProgressBar) views[1]);

        // Clears the tag on rootLayout before the binding reference is stored under
        // R.id.dataBinding in the next step.
        this.rootLayout.setTag(null);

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

        viewIndexMap.put(R.id.progress_bar, 1);
    }

}
