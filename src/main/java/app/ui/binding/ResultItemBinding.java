/*
 * Binds a result item with a thumbnail and play button, an action bar of delete, edit and share
 * buttons, a header with a close button and file name, and an ad container. mapBindings fills
 * twelve slots. The private constructor feeds eight of them to ResultItemBaseBinding, casts the
 * three layout groups locally, clears the root ConstraintLayout's tag, stores the binding on root
 * and calls invalidateAll(). The dirty flag then stays 1 until executeBindings() resets it, and
 * hasPendingBindings() reads it under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class ResultItemBinding extends ResultItemBaseBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.layoutResult, 1);
        viewIdIndexes.put(R.id.imgViewThumbnail, 2);
        viewIdIndexes.put(R.id.imgViewPlay, 3);
        viewIdIndexes.put(R.id.ctl_action, 4);
        viewIdIndexes.put(R.id.imgViewDelete, 5);
        viewIdIndexes.put(R.id.imgViewEdit, 6);
        viewIdIndexes.put(R.id.imgViewShare, 7);
        viewIdIndexes.put(R.id.linearHeader, 8);
        viewIdIndexes.put(R.id.imgViewClose, 9);
        viewIdIndexes.put(R.id.tvFileName, 10);
        viewIdIndexes.put(R.id.container_ads, 11);
    }

    public long dirtyFlags = -1L;

    public ResultItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 12, null, viewIdIndexes));
    }

    private ResultItemBinding(View root, Object[] views) {
        // Base arguments come from these slots: ads 11, play 3, delete 5, edit 6, share 7, close
        // 9, thumbnail 2, file name 10. Because argument order differs from slot order, a new id
        // needs both a slot above and its own place in this list.
        super(null, root, (FrameLayout) views[11], (ImageView) views[3], (ImageView) views[5], (ImageView) views[6], (ImageView) views[7], (ImageView) views[9], (ShapeableImageView) views[2], (TextView) views[10]);
        ConstraintLayout ctlAction = (ConstraintLayout) views[4];
        ConstraintLayout layoutResult = (ConstraintLayout) views[1];
        LinearLayout linearHeader = (LinearLayout) views[8];
        ConstraintLayout container = (ConstraintLayout) views[0];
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
        synchronized (this) {
            // Written under the lock; requestRebind() runs after it is released.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
