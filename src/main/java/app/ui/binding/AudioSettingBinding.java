/*
 * Binds a settings layout of a save text, an audio row and a slider. The public constructor maps
 * ids to slots with mapBindings and hands the array to the private constructor. That constructor
 * clears the root container's tag, stores the binding on the view and marks it dirty. The dirty
 * flag is the one field that changes: invalidateAll() sets it to 1, executeBindings() resets it to
 * 0 and hasPendingBindings() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class AudioSettingBinding extends SettingsBaseBinding {


    /**
     * Holds slots 1 to 3; slot 0 is read as the root LinearLayout.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tvSave, 1);
        viewIdIndexes.put(R.id.linearAudio, 2);
        viewIdIndexes.put(R.id.slider, 3);
    }

    public long dirtyFlags = -1L;

    public AudioSettingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, viewIdIndexes));
    }

    private AudioSettingBinding(View view, Object[] views) {
        super(null, view);
        LinearLayout linearAudio = (LinearLayout) views[2];
        Slider slider = (Slider) views[3];
        TextView tvSave = (TextView) views[1];
        LinearLayout container = (LinearLayout) views[0];
        container.setTag(null);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
