package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingBase;

public abstract class DialogBaseBinding extends BindingBase {

    // views
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView negativeButton;

    /**
     * Parameters run negative, positive, buttonLayout, content, title, which is not the field
     * order. Four of the five are TextView, so a swap compiles.
     */
    public DialogBaseBinding(Object bindingComponent, View root, TextView negativeButton
            , TextView positiveButton, ConstraintLayout buttonLayout, TextView contentText, TextView titleText) {
        super(root, 0, bindingComponent);
        this.contentText = contentText;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
