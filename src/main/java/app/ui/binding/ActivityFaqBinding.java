package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a list screen. It stores contentLayout, a back button, a RecyclerView and
 * emptyView as passed in.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final RelativeLayout contentLayout;
    public final AppCompatImageView imgBtnBack;
    /**
     * Holds the view with id recyclerView, slot 3 in the Impl.
     */
    public final RecyclerView listView;
    public final View emptyView;

    /**
     * Parameter order must match the Impl's slots: contentLayout 1, back button 2, list 3,
     * emptyView 4.
     */
    public ActivityFaqBinding(Object bindingComponent, View root, RelativeLayout contentLayout, AppCompatImageView imgBtnBack, RecyclerView listView, View emptyView) {
        super(root, 0, bindingComponent);

        this.contentLayout = contentLayout;
        this.imgBtnBack = imgBtnBack;
        this.listView = listView;
        this.emptyView = emptyView;
    }

}
