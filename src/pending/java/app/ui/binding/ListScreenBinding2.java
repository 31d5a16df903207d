package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a list screen. It stores contentLayout, a close image, a RecyclerView and
 * emptyView as passed in.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final RelativeLayout contentLayout;
    public final AppCompatImageView closeImage;
    public final RecyclerView listView;
    public final View emptyView;

    public ListScreenBinding2(Object bindingComponent, View root, RelativeLayout contentLayout, AppCompatImageView closeImage, RecyclerView listView, View emptyView) {
        super(root, 0, bindingComponent);

        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.listView = listView;
        this.emptyView = emptyView;
    }

}
