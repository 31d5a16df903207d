package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's bindings over ViewDataBinding (data binding is not served): inflateInternal inflates a layout into its
 * binding; a binding with nothing to bind keeps the empty update hooks.
 */
public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, Object component) {
        return DataBinderMapperHolder.mapper.getDataBinder(component, inflater.inflate(layoutId, parent, attach), layoutId);
    }
}
