/*
 * Abstract binding for the splash screen that keeps its container FrameLayout and a shimmer view,
 * typed as plain View, passed in that order to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class SplashBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final FrameLayout splashContainer;

    public final View shimmerView;

    static {
        NONE = 0;
    }

    public SplashBinding(Object bindingComponent, View view, FrameLayout frameLayout, View view2) {
        super(view, 0, bindingComponent);
        this.splashContainer = frameLayout;
        this.shimmerView = view2;
    }
}
