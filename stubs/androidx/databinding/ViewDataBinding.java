package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for androidx.databinding's ViewDataBinding (not served), in the form the bindings call:
 * the root view, the bindings' own update hooks, and mapBindings, which collects a layout's
 * views into slots: the root in slot 0, a view tagged "binding_N" in slot N, a view whose id is in
 * the map in its mapped slot.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /**
     * Runs the bindings at once, unlike androidx ViewDataBinding, which defers them to the next
     * frame.
     */
    protected void requestRebind() {
        executeBindings();
    }

    protected static Object[] mapBindings(View root, int count, Object includes, SparseIntArray ids) {
        Object[] views = new Object[count];
        map(root, views, ids, true);
        return views;
    }

    private static void map(View view, Object[] views, SparseIntArray ids, boolean isRoot) {
        Object tag = view.getTag();
        int slot = isRoot ? 0 : tag instanceof String && ((String) tag).startsWith("binding_")
                ? Integer.parseInt(((String) tag).substring(8)) : ids == null ? -1 : ids.get(view.getId(), -1);
        if (slot >= 0 && views[slot] == null) views[slot] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) map(group.getChildAt(i), views, ids, false);
        }
    }
}
