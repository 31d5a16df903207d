package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.e_2;

/**
 * Binding base with a single LinearLayout field, set once in the constructor.
 */
public abstract class SingleLayoutBaseBinding extends e_2 {

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public SingleLayoutBaseBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
