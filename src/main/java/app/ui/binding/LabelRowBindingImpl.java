/*
 * Collects the root and tvOpenSettings into a two-slot array with mapBindings, casts both for the
 * base class and tags the root with this binding. With no variables, it never has pending
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** Binding of alert_audio_setting: the root LinearLayout (slot 0) and the open-settings label (slot 1). */
public final class LabelRowBindingImpl extends LabelRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvOpenSettings, 1);
    }

    public LabelRowBindingImpl(View view) {
        // 2 is the array size; the constructor reads slots 0 and 1.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 2, null, sViewsWithIds));
    }

    private LabelRowBindingImpl(View view, Object[] views) {
        super(null, view, (LinearLayout) views[0], (TextView) views[1]);
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
