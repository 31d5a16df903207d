package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Stand-in for DataBindingUtil (not served): inflate hands on to BindingBase.inflateInternal and the app's mapper. */
public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        return (T) BindingBase.inflateInternal(inflater, layoutId, parent, attach, null);
    }
}
