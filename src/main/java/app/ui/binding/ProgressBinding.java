package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingBase;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class ProgressBinding extends FfmpegLogCallback {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tvProgress, 1);
    }

    /**
     * Starts with all bits set, but the constructor's call to o() sets it to 1, so a new binding
     * reports true from m().
     */
    public long dirtyFlags = -1L;

    public ProgressBinding(View view) {
        // Index 0 is cast to the ConstraintLayout and index 1 to the TextView that viewIdIndexes
        // assigns to R.id.tvProgress.
        this(view, BindingBase.q(view, 2, null, viewIdIndexes));
    }

    private ProgressBinding(View root_0, Object[] viewsIn) {
        super(null, root_0, (TextView) viewsIn[1]);
        ((ConstraintLayout) viewsIn[0]).setTag((Object) null);
        // This keyed tag is separate from the plain tag cleared above, so clearing one never
        // removes the other.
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
        synchronized (this) {
            dirtyFlags = 1;
        }
        r();
    }
}
