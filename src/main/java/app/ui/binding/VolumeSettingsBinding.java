package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingBase;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class VolumeSettingsBinding extends VolumeSettingsBaseBinding {

    /**
     * Sixteen ids fill slots 1 to 16; slot 0 is the ConstraintLayout container and has no entry.
     */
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
        // 17 is one more than the highest slot, 16, that the constructor reads.
        this(view, BindingBase.q(view, 17, null, viewIdIndexes));
    }

    private VolumeSettingsBinding(View root_0, Object[] viewsIn) {
        // The base gets views by slot number, not by id, so reordering viewIdIndexes changes which
        // view each argument receives. Slot 13 must be a carbon.widget.TextView, while slot 8 is
        // the platform TextView.
        super(null, root_0, (ConstraintLayout) viewsIn[6], (AppCompatImageView) viewsIn[11], (AppCompatImageView) viewsIn[7], (AppCompatImageView) viewsIn[2], (AppCompatImageView) viewsIn[4], (RecyclerView) viewsIn[9], (Slider) viewsIn[12], (SwitchMaterial) viewsIn[16], (TextView) viewsIn[8], (carbon.widget.TextView) viewsIn[13]);
        // These locals still cast their slots, so a view of the wrong class fails here with
        // ClassCastException.
        ConstraintLayout ctlBottom = (ConstraintLayout) viewsIn[5];
        ConstraintLayout ctlTitle = (ConstraintLayout) viewsIn[1];
        ConstraintLayout layoutBottom = (ConstraintLayout) viewsIn[14];
        ConstraintLayout layoutVolume = (ConstraintLayout) viewsIn[10];
        TextView textView = (TextView) viewsIn[15];

        TextView tvTitle = (TextView) viewsIn[3];
        // Slot 0 is the only view whose plain tag is cleared.
        ConstraintLayout container = (ConstraintLayout) viewsIn[0];
        container.setTag((Object) null);
        // Stored under R.id.dataBinding, so code holding only root_0 can get this binding back
        // through getTag.
        root_0.setTag(R.id.dataBinding, this);
        o();
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void o() {
        // The flag is written under the lock first, so m() already returns true while r() runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        r();
    }
}
