/*
 * Base binding for a single-label row, holding its LinearLayout root and one TextView as final
 * fields assigned unchanged from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelRowBinding extends ViewDataBinding {



    public final LinearLayout rootLayout;
    public final TextView labelText;

    public LabelRowBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView labelText) {
        super(root, 0, bindingComponent);

        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

}
