package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for ViewDataBinding under its shortened name (not served): n inflates a layout into its binding. */
public abstract class e_2 extends ViewDataBinding {
    protected e_2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public static ViewDataBinding n(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, Object component) {
        return b_2.a.getDataBinder(component, inflater.inflate(layoutId, parent, attach), layoutId);
    }
}
