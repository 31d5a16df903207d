/*
 * Concrete binding for the list screen. mapBindings fills nine slots: slots 3 to 8 come from the
 * ids below, while slots 0, 1 and 2 are not in that map and are filled from binding tags, giving
 * the root, the ad container and an optional included layout. The constructor passes five views
 * up, clears tags, checks the included view when there is one, tags the root with this binding and
 * schedules a bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class ListScreenBindingImpl extends ListScreenBinding {
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAppbar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
        sViewsWithIds.put(R.id.rl_native, 8);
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

    public ListScreenBindingImpl(View view) {
        // Size 9 covers the highest slot, 8, for rl_native.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 9, null, sViewsWithIds));
    }

    private ListScreenBindingImpl(View view, Object[] views) {
        // Arguments follow the parent's order, so the slots run 4, 1, 6, 8, 7 rather than in id
        // order.
        super(null, view, (AppCompatImageView) views[4], (FrameLayout) views[1], (RecyclerView) views[6], (RelativeLayout) views[8], (TextView) views[7]);
        this.dirtyFlags = -1L;
        ConstraintLayout appbarLayout = (ConstraintLayout) views[3];
        TextView titleView = (TextView) views[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
        // slot 2 holds an included layout, bound only when present
        Object includedView = views[2];
        if (includedView != null) {
            ShimmerAdBinder.checkNativeAdViews((View) includedView);
        }
        // adContainer was set by the super call, so its binding tag can be cleared here through
        // the field.
        this.adContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
