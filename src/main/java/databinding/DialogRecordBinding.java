package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingBase;

/** Binding of the recording dialog: the text that shows its progress. */
public abstract class DialogRecordBinding extends BindingBase {
    public final TextView progressText;

    public DialogRecordBinding(Object bindingComponent, View root, TextView progressText) {
        super(root, 0, bindingComponent);
        this.progressText = progressText;
    }
}
