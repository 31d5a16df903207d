package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Stand-in for DataBindingUtil (not served): inflate hands on to e_2.n and the app's mapper. */
public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        return (T) e_2.n(inflater, layoutId, parent, attach, null);
    }
}
