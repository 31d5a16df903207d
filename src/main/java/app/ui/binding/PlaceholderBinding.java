package app.ui.binding;

import android.view.View;

/**
 * Binding with no view fields. It only passes view and obj to the base class.
 */
public abstract class PlaceholderBinding extends androidx.databinding.ViewDataBinding {
    public PlaceholderBinding(View view, Object obj) {
        super(view, 0, obj);
    }
}
