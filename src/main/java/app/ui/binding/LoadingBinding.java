/*
 * Base binding for a loading row with a LinearLayout root and a ProgressBar; the static inflate
 * helper builds one from the item_loading layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;

    /**
     * Delegates inflation of item_loading to inflateInternal and casts the result, so a binding of
     * any other type would throw ClassCastException.
     */
    public static LoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach, Object component) {
        return (LoadingBinding) androidx.databinding.BindingBase.inflateInternal(inflater, com.dravelor.videorecorder.videoeditor.recorder.pro.R.layout.item_loading, parent, attach, component);
    }

    public LoadingBinding(Object bindingComponent, View root, LinearLayout rootLayout, ProgressBar progressBar) {
        super(root, 0, bindingComponent);

        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

}
