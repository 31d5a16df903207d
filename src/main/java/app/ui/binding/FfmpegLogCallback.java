package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingBase;

/** Base binding of a progress layout with its progress text. */
public abstract class FfmpegLogCallback extends BindingBase {
    public final TextView tvProgress;

    public FfmpegLogCallback(Object bindingComponent, View root, TextView tvProgress) {
        super(root, 0, bindingComponent);
        this.tvProgress = tvProgress;
    }
}
