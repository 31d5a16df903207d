/*
 * Abstract binding for a list screen with an ad container, an empty-state image, a header
 * ConstraintLayout, a progress bar and a RecyclerView. The constructor stores its five view
 * arguments in that order, so a subclass must pass them to match the parameter list, while the
 * base class receives the root view and the component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout adContainer;

    public final AppCompatImageView layoutEmpty;

    public final ConstraintLayout headerLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public ProgressListBinding(Object bindingComponent, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(view, 0, bindingComponent);
        this.adContainer = frameLayout;
        this.layoutEmpty = appCompatImageView;
        this.headerLayout = constraintLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
