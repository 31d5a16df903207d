/*
 * Wraps one editor tool row's views. inflate inflates the row, optionally adds it to the parent,
 * then the private constructor looks up the icon and title once.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** View binding of item_video_feature (a tool of the video editor): its iconImage and titleText. */
public final class ItemVideoFeatureBinding implements ViewBinding {
    private final View root;
    public final ImageView iconImage;
    public final TextView titleText;

    private ItemVideoFeatureBinding(View root) {
        this.root = root;
        iconImage = root.findViewById(R.id.iconImage);
        titleText = root.findViewById(R.id.titleText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemVideoFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The view is not attached during inflation, so the explicit addView on attach is the only
        // attachment. With attach true, parent must not be null.
        View view = inflater.inflate(R.layout.item_video_feature, parent, false);
        if (attach) parent.addView(view);
        return new ItemVideoFeatureBinding(view);
    }
}
