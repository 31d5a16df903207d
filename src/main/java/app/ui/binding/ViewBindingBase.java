package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.BindingBase;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** Base binding of the row lists show when they have nothing else to show. */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public ViewBindingBase(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }

    public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return (ViewBindingBase) BindingBase.n(inflater, R.layout.item_error_retry, parent, attach, null);
    }

    public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }
}
