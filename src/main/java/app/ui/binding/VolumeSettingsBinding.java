/*
 * Binds the volume settings screen. It has a title bar with back and tick icons, a bottom bar with
 * time, action icon and duration, a list, a volume row with icon, slider and value text, and a
 * bottom row with a switch. mapBindings fills seventeen slots. The private constructor hands ten
 * views to VolumeSettingsBaseBinding, casts six layout and text views locally, clears the root's
 * tag, stores the binding and calls invalidateAll(). A dirty flag guarded by the binding's lock is
 * the one field that changes, and the binding pass sets no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class VolumeSettingsBinding extends VolumeSettingsBaseBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.ctlTitle, 1);
        viewIdIndexes.put(R.id.ivBack, 2);
        viewIdIndexes.put(R.id.tvTitle, 3);
        viewIdIndexes.put(R.id.ivTick, 4);
        viewIdIndexes.put(R.id.ctlBottom, 5);
        viewIdIndexes.put(R.id.ctlTime, 6);
        viewIdIndexes.put(R.id.ivAction, 7);
        viewIdIndexes.put(R.id.tvDuration, 8);
        viewIdIndexes.put(R.id.recyclerViewVolume, 9);
        viewIdIndexes.put(R.id.layoutVolume, 10);
        viewIdIndexes.put(R.id.imgViewVolume, 11);
        viewIdIndexes.put(R.id.sliderVolume, 12);
        viewIdIndexes.put(R.id.tvVolume, 13);
        viewIdIndexes.put(R.id.layoutBottom, 14);
        viewIdIndexes.put(R.id.textView, 15);
        viewIdIndexes.put(R.id.switchVolume, 16);
    }

    public long dirtyFlags = -1L;

    public VolumeSettingsBinding(View view) {
        // Seventeen slots are needed: the root at 0 and the sixteen ids at 1 to 16. A smaller
        // count would make views[16] throw ArrayIndexOutOfBoundsException.
        this(view, ViewDataBinding.mapBindings(view, 17, null, viewIdIndexes));
    }

    private VolumeSettingsBinding(View root, Object[] views) {
        // Base arguments come from slots 6, 11, 7, 2, 4, 9, 12, 16, 8 and 13, in that order. Slot
        // 13 is cast to carbon.widget.TextView, while slots 8, 15 and 3 use
        // android.widget.TextView.
        super(null, root, (ConstraintLayout) views[6], (AppCompatImageView) views[11], (AppCompatImageView) views[7], (AppCompatImageView) views[2], (AppCompatImageView) views[4], (RecyclerView) views[9], (Slider) views[12], (SwitchMaterial) views[16], (TextView) views[8], (carbon.widget.TextView) views[13]);
        ConstraintLayout ctlBottom = (ConstraintLayout) views[5];
        ConstraintLayout ctlTitle = (ConstraintLayout) views[1];
        ConstraintLayout layoutBottom = (ConstraintLayout) views[14];
        ConstraintLayout layoutVolume = (ConstraintLayout) views[10];
        TextView textView = (TextView) views[15];

        TextView tvTitle = (TextView) views[3];
        ConstraintLayout container = (ConstraintLayout) views[0];
        container.setTag(null);
        // Stored under R.id.dataBinding, so code holding only root can get this binding back
        // through getTag.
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
        // The flag is written under the lock first, so hasPendingBindings() already returns true
        // while requestRebind() runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
