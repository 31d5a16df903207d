package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's bindings over ViewDataBinding (data binding is not served): inflateInternal inflates a layout into its
 * binding; j, m, o and r stand for executeBindings, hasPendingBindings, invalidateAll and requestRebind.
 */
public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(View root, int localFieldCount, Object bindingComponent) {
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

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, Object component) {
        return DataBinderMapperHolder.mapper.getDataBinder(component, inflater.inflate(layoutId, parent, attach), layoutId);
    }
}
