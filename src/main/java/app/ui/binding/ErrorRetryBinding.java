/*
 * Binds the error-and-retry layout. mapBindings scans the root into three slots using
 * viewIndexMap, slot 0 becomes the base class's rootLayout, and the binding tags the root with
 * itself. dirtyFlags is set to 1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class ErrorRetryBinding extends ErrorRetryBaseBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public ErrorRetryBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, viewIndexMap));
    }

    private ErrorRetryBinding(View root, Object[] views) {
        super(null, root, (LinearLayout) views[0]);
        MaterialButton btnTry = (MaterialButton) views[2];
        ImageView icError = (ImageView) views[1];

        this.rootLayout.setTag(null);

        // Storing the binding under R.id.dataBinding lets code that holds only the root view find
        // this binding again.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {

        viewIndexMap.put(R.id.icError, 1);

        viewIndexMap.put(R.id.btnTry, 2);
    }
}
