package viewlookup;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.viewbinding's ViewBindings.findChildViewById (not served), in the form the
 * bindings call it: the first child of root (searched in each child's own tree) with the id, or null.
 */
public class ViewLookup {
    public static View findChildById(int id, View root) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
