package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.e_2;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/**
 * Binding base with a single LinearLayout field, set once in the constructor.
 */
public abstract class ViewBindingBase extends e_2 {

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ViewBindingBase(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }

    /** The error row with its retry button (ErrorRetryBinding), not attached to parent. */
    public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup parent) {
        return (ViewBindingBase) e_2.n(inflater, R.layout.item_error_retry, parent, false, null);
    }
}
