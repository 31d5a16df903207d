package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingBase;

/** Base binding of the home header; keeps its root layout. */
public abstract class HomeHeaderBaseBinding extends BindingBase {
    public final ConstraintLayout container;

    public HomeHeaderBaseBinding(Object bindingComponent, View root, ConstraintLayout container) {
        super(root, 0, bindingComponent);
        this.container = container;
    }
}
