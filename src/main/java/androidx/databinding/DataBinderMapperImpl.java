package androidx.databinding;

import android.view.View;

import app.ui.binding.SplashBindingImpl;
import app.ui.binding.VideoPreviewActivityBinding;
import app.ui.binding.VideoPreviewBindingImpl;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/**
 * Maps each data-binding layout to its binding class.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(Object component, View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) return new SplashBindingImpl(view);
        if (layoutId == R.layout.activity_share) return new VideoPreviewBindingImpl(view);
        if (layoutId == R.layout.activity_edit_video) return new VideoPreviewActivityBinding(view);
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
