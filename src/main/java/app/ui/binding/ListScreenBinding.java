/*
 * Abstract binding for a screen with a back icon, a RecyclerView, a save TextView, an ad
 * FrameLayout and a RelativeLayout. The constructor stores each argument in its field, so a
 * subclass must pass the views in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final AppCompatImageView ivBack;

    public final FrameLayout adContainer;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlNative;

    public final TextView tvSave;

    static {
        NONE = 0;
    }

    /**
     * Arguments are positional: back icon, ad container, list, native layout, then save text.
     */
    public ListScreenBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, FrameLayout frameLayout, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView) {
        super(view, 0, bindingComponent);
        this.ivBack = appCompatImageView;
        this.adContainer = frameLayout;
        this.recyclerView = recyclerView;
        this.rlNative = relativeLayout;
        this.tvSave = textView;
    }
}
