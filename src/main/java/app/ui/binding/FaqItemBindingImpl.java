/*
 * Binds the FAQ item layout to InfoBaseBinding. mapBindings fills five slots, four of them by the
 * ids listed below and slot 0 as the root, and the constructor passes the back button, question
 * and answer views up. The same dirtyFlags cycle applies: the constructor marks a bind as pending
 * through invalidateAll, and executeBindings only resets the flag because no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.ImageView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class FaqItemBindingImpl extends InfoBaseBinding {
    public long dirtyFlags;

    /**
     * Maps view ids to slots 1 to 4. The constructor reads those slots from views, so any change
     * here needs matching casts below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearAppbar, 1);
        sViewsWithIds.put(R.id.imgBtnBack, 2);
        sViewsWithIds.put(R.id.txtQuestion, 3);
        sViewsWithIds.put(R.id.txtAnswer, 4);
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

    public FaqItemBindingImpl(View view) {
        // Size 5 is one more than the highest slot, 4, so every mapped index fits.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
    }

    private FaqItemBindingImpl(View view, Object[] views) {
        // titleText holds the question (txtQuestion), descriptionText the answer (txtAnswer).
        super(null, view, (ImageView) views[2], (TextView) views[3], (TextView) views[4]);
        // Any nonzero value reads as pending; invalidateAll below replaces it with 1 and requests
        // the rebind.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) views[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the root view lead back to this object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
