package ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Helpers of the Hilt fragment bases.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * The fragment's view-model factory. The view models have no injected arguments, so the
     * fragment's own default factory builds them.
     */
    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // delegate comes back as is, so the fragment's default factory builds every view model.
        return delegate;
    }

    /** Whether the fragment's getContext() fix is turned off: it never is, so a detached fragment gives null. */
    public static boolean isContextReady(Context context) {
        // Constant false; the argument is not consulted.
        return false;
    }
}
