/*
 * Binds a picked media item inside a CardView, with a thumbnail, a time box, an icon, a duration
 * text, a selected overlay and an order number. mapBindings fills seven slots. The private
 * constructor passes five of them to SelectedItemBaseBinding, clears the CardView's tag, stores
 * the binding on root and calls invalidateAll(). The dirty flag is set to 1 there, read by
 * hasPendingBindings() and cleared by executeBindings(), which changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class SelectedItemBinding extends SelectedItemBaseBinding {


    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.imgViewThumbnail, 1);
        viewIdIndexes.put(R.id.ctlTime, 2);
        viewIdIndexes.put(R.id.ivItem, 3);
        viewIdIndexes.put(R.id.tvDuration, 4);
        viewIdIndexes.put(R.id.layoutSelected, 5);
        viewIdIndexes.put(R.id.tvOrder, 6);
    }

    public long dirtyFlags = -1L;

    public SelectedItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, viewIdIndexes));
    }

    private SelectedItemBinding(View root, Object[] views) {
        // Base arguments come from these slots: ctlTime 2, thumbnail 1, layoutSelected 5, duration
        // 4, order 6. Ids 1 to 4 match CancelItemBinding's, which puts a cancel button at 5
        // instead.
        super(null, root, (ConstraintLayout) views[2], (ImageView) views[1], (FrameLayout) views[5], (TextView) views[4], (TextView) views[6]);

        AppCompatImageView ivItem = (AppCompatImageView) views[3];
        CardView container = (CardView) views[0];
        container.setTag(null);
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
        // requestRebind() runs outside the lock.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
