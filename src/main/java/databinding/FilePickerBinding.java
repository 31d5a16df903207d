package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** View binding of activity_file_picker. */
public final class FilePickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llAppbar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvVideo;
    public final TextView tvImage;
    public final ViewPager2 viewPager;
    public final LinearLayout linearCounter;
    public final TextView tvCounter;
    public final ProgressBar progressBar;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout adContainer;

    private FilePickerBinding(View root) {
        rootView = (LinearLayout) root;
        llAppbar = root.findViewById(R.id.llAppbar);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvVideo = root.findViewById(R.id.tvVideo);
        tvImage = root.findViewById(R.id.tvImage);
        viewPager = root.findViewById(R.id.viewPager);
        linearCounter = root.findViewById(R.id.linearCounter);
        tvCounter = root.findViewById(R.id.tvCounter);
        progressBar = root.findViewById(R.id.progressBar);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
        adContainer = root.findViewById(R.id.adContainer);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FilePickerBinding inflate(LayoutInflater inflater) {
        return new FilePickerBinding(inflater.inflate(R.layout.activity_file_picker, null, false));
    }
}
