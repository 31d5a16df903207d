/*
 * Binds a progress layout whose one named view is a progress text inside a ConstraintLayout.
 * mapBindings fills two slots, the root at 0 and the text at 1. The private constructor passes the
 * text to ProgressBaseBinding, clears the root's tag, stores the binding on root and marks it
 * dirty. executeBindings() only resets that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class ProgressBinding extends ProgressBaseBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tvProgress, 1);
    }

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll() sets it to 1, so a new
     * binding reports true from hasPendingBindings().
     */
    public long dirtyFlags = -1L;

    public ProgressBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, null, viewIdIndexes));
    }

    private ProgressBinding(View root, Object[] views) {
        super(null, root, (TextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
