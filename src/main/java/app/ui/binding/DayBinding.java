/*
 * Abstract data binding for the item_day row that exposes its single day TextView. A concrete
 * subclass maps the views and passes the TextView up, and the static inflate methods build an
 * instance from the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class DayBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final TextView dayText;

    static {
        NONE = 0;
    }

    public static DayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach, Object component) {
        return (DayBinding) androidx.databinding.BindingBase.inflateInternal(inflater, com.dravelor.videorecorder.videoeditor.recorder.pro.R.layout.item_day, parent, attach, component);
    }

    public static DayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // The three-argument form passes a null component to the four-argument one.
        return inflate(inflater, parent, attach, null);
    }

    public DayBinding(Object bindingComponent, View view, TextView textView) {
        super(view, 0, bindingComponent);
        this.dayText = textView;
    }
}
