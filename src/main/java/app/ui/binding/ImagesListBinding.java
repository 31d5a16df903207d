/*
 * Abstract binding for an images list screen that holds an ad container, an empty-state image, a
 * progress bar and the RecyclerView. Its constructor stores each argument in the field of the same
 * role, in the order given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImagesListBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout containerAds;

    public final AppCompatImageView layoutEmpty;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerViewImages;

    public ImagesListBinding(Object bindingComponent, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(view, 0, bindingComponent);
        this.containerAds = frameLayout;
        this.layoutEmpty = appCompatImageView;
        this.progressBar = progressBar;
        this.recyclerViewImages = recyclerView;
    }
}
