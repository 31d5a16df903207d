package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

/** Binding of the recording dialog: the text that shows its progress. */
public abstract class DialogRecordBinding extends e_2 {
    public final TextView progressText;

    public DialogRecordBinding(Object bindingComponent, View root, TextView progressText) {
        super(root, 0, bindingComponent);
        this.progressText = progressText;
    }
}
