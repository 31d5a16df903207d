package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for ViewDataBinding under its shortened name (not served): n inflates a layout into its binding;
 * j, m, o and r are executeBindings, hasPendingBindings, invalidateAll and requestRebind.
 */
public abstract class e_2 extends ViewDataBinding {
    protected e_2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void j();

    public abstract boolean m();

    public abstract void o();

    protected void r() {
        j();
    }

    public void executeBindings() {
        j();
    }

    public boolean hasPendingBindings() {
        return m();
    }

    public void invalidateAll() {
        o();
    }

    public static ViewDataBinding n(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, Object component) {
        return b_2.a.getDataBinder(component, inflater.inflate(layoutId, parent, attach), layoutId);
    }
}
