package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingBase;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.TextView;

public abstract class SaveFooterBaseBinding extends BindingBase {

    // views
    @NonNull
    public final TextView btnSaveText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters follow the field order. The subclass passes its slot 0 LinearLayout as
     * footerLayout.
     */
    public SaveFooterBaseBinding(Object bindingComponent, View root, TextView btnSaveText
        , LinearLayout footerLayout
        , RecyclerView recyclerView
    ) {
        super(root, 0, bindingComponent);
        this.btnSaveText = btnSaveText;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
    }
}
