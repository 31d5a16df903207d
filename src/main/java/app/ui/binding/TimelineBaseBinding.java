package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.BindingBase;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the timeline views: a progress bar, a list, and left and right border and opacity
 * containers.
 */
public abstract class TimelineBaseBinding extends BindingBase {

    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout leftBorderContainer;
    @NonNull
    public final FrameLayout rightBorderContainer;
    @NonNull
    public final FrameLayout leftOpacityContainer;
    @NonNull
    public final FrameLayout rightOpacityContainer;

    /**
     * Both border containers come before both opacity containers. All four are FrameLayout, so a
     * swapped pair still compiles.
     */
    public TimelineBaseBinding(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView
        , FrameLayout leftBorderContainer
        , FrameLayout rightBorderContainer
        , FrameLayout leftOpacityContainer
        , FrameLayout rightOpacityContainer
    ) {
        super(root, 0, bindingComponent);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.leftBorderContainer = leftBorderContainer;
        this.rightBorderContainer = rightBorderContainer;
        this.leftOpacityContainer = leftOpacityContainer;
        this.rightOpacityContainer = rightOpacityContainer;
    }
}
