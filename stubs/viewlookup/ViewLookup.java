package viewlookup;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.viewbinding's ViewBindings.findChildViewById (not served), with its arguments
 * in the callers' order: the first view with that id under root's children, or null.
 */
public final class ViewLookup {
    public static View findChildById(int id, View root) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i).findViewById(id);
            if (child != null) return child;
        }
        return null;
    }
}
