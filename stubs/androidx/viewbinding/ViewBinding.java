package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.databinding:viewbinding's ViewBinding (not served): a binding gives its root view. */
public interface ViewBinding {
    View getRoot();
}
