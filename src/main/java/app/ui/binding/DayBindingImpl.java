/*
 * Concrete binding for the day row: the constructor maps the inflated tree into two slots, hands
 * the TextView in slot 1 to the parent, tags the root with itself and schedules a first bind.
 * dirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the instance
 * lock. No variables are bound, so executing only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class DayBindingImpl extends DayBinding {
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDay, 1);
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
        requestRebind();
    }

    public DayBindingImpl(View view) {
        // Array size 2 covers slot 0, the root, and slot 1, the txtDay id mapped below.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 2, null, sViewsWithIds));
    }

    private DayBindingImpl(View view, Object[] views) {
        super(null, view, (TextView) views[1]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) views[0];
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
