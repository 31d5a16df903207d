/*
 * Binds the popup permission prompt: two explanation texts, the allow and use-bar buttons and a
 * check box in a ConstraintLayout. The public constructor builds a six-slot array with
 * mapBindings. The private constructor passes slots 3, 4 and 5 to PermissionBaseBinding, casts
 * slots 1 and 2 as AppCompatTextView, clears the root's tag, stores the binding on root and calls
 * invalidateAll(). From then on the dirty flag is 1 until executeBindings(), which sets no view
 * values, resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class PopupPermissionBinding extends PermissionBaseBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tvAllowPopupWindow, 1);
        viewIdIndexes.put(R.id.tvAllowPopupPermission, 2);
        viewIdIndexes.put(R.id.btnAllow, 3);
        viewIdIndexes.put(R.id.btnUseBar, 4);
        viewIdIndexes.put(R.id.checkBox, 5);
    }

    public long dirtyFlags = -1L;

    public PopupPermissionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, null, viewIdIndexes));
    }

    private PopupPermissionBinding(View root, Object[] views) {
        // The buttons are cast to the imported TextView class, not android.widget.TextView, to
        // match the base constructor's parameter types.
        super(null, root, (TextView) views[3], (TextView) views[4], (MaterialCheckBox) views[5]);

        AppCompatTextView tvAllowPopupPermission = (AppCompatTextView) views[2];

        AppCompatTextView tvAllowPopupWindow = (AppCompatTextView) views[1];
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
            // hasPendingBindings() sees this flag before requestRebind() is called.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
