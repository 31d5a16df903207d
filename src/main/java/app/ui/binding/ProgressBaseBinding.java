package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base binding of a progress layout with its progress text. */
public abstract class ProgressBaseBinding extends ViewDataBinding {
    public final TextView tvProgress;

    /**
     * tvProgress is stored as given; the subclass decides which TextView it is.
     */
    public ProgressBaseBinding(Object bindingComponent, View root, TextView tvProgress) {
        super(root, 0, bindingComponent);
        this.tvProgress = tvProgress;
    }
}
