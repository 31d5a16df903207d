/*
 * Binds the single-type file picker screen: back button, title, list, progress bar, one
 * empty-state image each for images and videos, and two ad frames. inflate creates the layout
 * without a parent, and the private constructor casts the root and looks up every view once.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** View binding of activity_one_file_picker. */
public final class ActivityOneFilePickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ImageView icEmptyImage;
    public final ImageView icEmptyVideo;
    public final FrameLayout nativeAdFrame;
    public final FrameLayout nativeAdContainer;

    private ActivityOneFilePickerBinding(View root) {
        // Throws ClassCastException if the layout's root view is not a LinearLayout.
        rootView = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        recyclerView = root.findViewById(R.id.recyclerView);
        progressBar = root.findViewById(R.id.progressBar);
        icEmptyImage = root.findViewById(R.id.icEmptyImage);
        icEmptyVideo = root.findViewById(R.id.icEmptyVideo);
        nativeAdFrame = root.findViewById(R.id.nativeAdFrame);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
    }

    /**
     * A covariant return, so callers get the LinearLayout directly.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOneFilePickerBinding inflate(LayoutInflater inflater) {
        // A null parent means the root has no parent layout params until the screen sets it as
        // content.
        return new ActivityOneFilePickerBinding(inflater.inflate(R.layout.activity_one_file_picker, null, false));
    }
}
