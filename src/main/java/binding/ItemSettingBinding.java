/*
 * Holds one picker option row's two views, found once by id when inflate builds the binding. Since
 * the constructor is private, inflate is the only entry point.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** View binding of item_setting (an option row of a picker): its imageView and titleText. */
public final class ItemSettingBinding implements ViewBinding {
    private final View root;
    public final ImageView imageView;
    public final TextView titleText;

    private ItemSettingBinding(View root) {
        this.root = root;
        imageView = root.findViewById(R.id.imageView);
        titleText = root.findViewById(R.id.titleText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The view is inflated with parent for its layout params and added by hand only when
        // attach is true. A null parent with attach set throws a NullPointerException.
        View view = inflater.inflate(R.layout.item_setting, parent, false);
        if (attach) parent.addView(view);
        return new ItemSettingBinding(view);
    }
}
