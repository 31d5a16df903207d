/*
 * Base binding for a list screen with a loading ProgressBar, a RecyclerView and three FrameLayout
 * containers, all kept as final fields assigned unchanged from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding2 extends ViewDataBinding {

    public final ProgressBar loadingBar;
    public final RecyclerView recyclerView;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;

    public ProgressListBinding2(Object bindingComponent, View root, ProgressBar loadingBar, RecyclerView recyclerView, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame) {
        // The root view goes to ViewDataBinding together with the binding component; the five
        // child views are only stored here.
        super(root, 0, bindingComponent);

        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
    }

}
