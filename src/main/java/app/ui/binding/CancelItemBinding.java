/*
 * Binds one picked media item with its thumbnail, time box, icon, duration text and cancel button.
 * The public constructor collects the views into a six-slot array with mapBindings. The private
 * constructor hands four of them to SelectItemBaseBinding, clears the root ConstraintLayout's tag,
 * stores the binding on the view and calls invalidateAll(). executeBindings() sets no view values
 * and only resets the dirty flag, so the flag serves just as a pending marker for
 * hasPendingBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class CancelItemBinding extends SelectItemBaseBinding {


    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.imgViewThumbnail, 1);
        viewIdIndexes.put(R.id.ctlTime, 2);
        viewIdIndexes.put(R.id.ivItem, 3);
        viewIdIndexes.put(R.id.tvDuration, 4);
        viewIdIndexes.put(R.id.imgBtnCancel, 5);
    }

    public long dirtyFlags = -1L;

    public CancelItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, null, viewIdIndexes));
    }

    private CancelItemBinding(View view, Object[] views) {
        // Base fields come from these slots: itemLayout from 2 (ctlTime), cancelButton from 5,
        // thumbnail from 1 and durationText from 4.
        super(null, view, (ConstraintLayout) views[2], (ImageView) views[5], (ShapeableImageView) views[1], (TextView) views[4]);
        AppCompatImageView ivItem = (AppCompatImageView) views[3];
        ConstraintLayout root = (ConstraintLayout) views[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // hasPendingBindings() returns true from here until executeBindings() resets the flag to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
