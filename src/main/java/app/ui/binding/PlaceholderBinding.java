package app.ui.binding;

import android.view.View;

/**
 * Binding with no view fields. It only passes view and bindingComponent to the base class.
 */
public abstract class PlaceholderBinding extends androidx.databinding.ViewDataBinding {
    public PlaceholderBinding(View view, Object bindingComponent) {
        super(view, 0, bindingComponent);
    }
}
