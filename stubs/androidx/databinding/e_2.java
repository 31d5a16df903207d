package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for ViewDataBinding under its shortened name (not served): n inflates a layout into its binding;
 * j, m, o and r are executeBindings, hasPendingBindings, invalidateAll and requestRebind under their short names.
 */
public abstract class e_2 extends ViewDataBinding {
    protected e_2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public void j() {
    }

    public boolean m() {
        return false;
    }

    public void o() {
    }

    protected void r() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
        j();
    }

    @Override
    public boolean hasPendingBindings() {
        return m();
    }

    @Override
    public void invalidateAll() {
        o();
    }

    public static ViewDataBinding n(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, Object component) {
        return b_2.a.getDataBinder(component, inflater.inflate(layoutId, parent, attach), layoutId);
    }
}
