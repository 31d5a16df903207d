/*
 * Builds the activity_faq data binding from an inflated view. A static map gives each view id a
 * slot, mapBindings fills the slot array, and the private constructor casts slots 1 to 4 for the
 * base class. It then tags the root with this binding. With no variables to bind, the binding
 * methods do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** Binding of activity_faq: the app bar, its back button, the question list and the banner area. */
public final class ActivityFaqBindingImpl extends ActivityFaqBinding {
    /**
     * Keys are view ids and values are indexes into the array that mapBindings returns; index 0 is
     * neither mapped nor read here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.imgBtnBack, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    public ActivityFaqBindingImpl(View view) {
        // 5 is the array size: one more than the highest slot, 4.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
    }

    private ActivityFaqBindingImpl(View view, Object[] views) {
        super(null, view, (RelativeLayout) views[1], (AppCompatImageView) views[2], (RecyclerView) views[3], (View) views[4]);
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since executeBindings has no work to do.
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
