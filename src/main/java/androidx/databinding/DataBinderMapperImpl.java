/*
 * Turns a layout resource id into the binding object for a view that has already been inflated.
 * getDataBinder compares the id with each data-binding layout in turn and builds the matching
 * binding class around the view. The checks run from top to bottom and the first equal id wins, so
 * a layout listed twice is always served by its first entry. Only layoutId and view reach the
 * constructors. Ids that are not listed end in an exception, never in a null binding.
 */
package androidx.databinding;

import android.view.View;

import app.ui.binding.PopupPermissionBinding;
import app.ui.binding.ErrorRetryBinding;
import app.ui.binding.FaqItemBindingImpl;
import app.ui.binding.LabelRowBindingImpl;
import app.ui.binding.ActivityFaqBindingImpl;
import app.ui.binding.ListScreenBindingImpl;
import app.ui.binding.OutputSettingsBinding;
import app.ui.binding.QuestionAnswerBindingImpl;
import app.ui.binding.DayBindingImpl;
import app.ui.binding.DialogBindingImpl;
import app.ui.binding.ImagesListBindingImpl;
import app.ui.binding.LoadingBindingImpl;
import app.ui.binding.ProgressListBindingImpl;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.SplashBindingImpl;
import app.ui.binding.VideoPreviewActivityBinding;
import app.ui.binding.VideoPreviewBindingImpl;
import app.ui.binding.VideoPlayerBindingImpl;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/**
 * Maps each data-binding layout to its binding class.
 */
public class DataBinderMapperImpl {
    /**
     * The view must be the root of the layout whose id is passed, because each binding is built
     * from that view alone.
     */
    public ViewDataBinding getDataBinder(Object component, View view, int layoutId) {
        // Binding class names do not follow the layout names. For example, fragment_file_picker
        // gets VideoListBinding and activity_share gets VideoPreviewBindingImpl. A new layout
        // therefore needs its own pair added here by id. Classes that are not imported are named
        // in full.
        if (layoutId == R.layout.fragment_file_picker) return new app.ui.binding.VideoListBinding(view);
        if (layoutId == R.layout.activity_splash) return new SplashBindingImpl(view);
        if (layoutId == R.layout.activity_share) return new VideoPreviewBindingImpl(view);
        if (layoutId == R.layout.activity_video_playing) return new VideoPlayerBindingImpl(view);
        if (layoutId == R.layout.activity_allow_popup) return new PopupPermissionBinding(view);
        if (layoutId == R.layout.activity_audio_setting) return new ListScreenBindingImpl(view);
        if (layoutId == R.layout.activity_video_setting) return new OutputSettingsBinding(view);
        if (layoutId == R.layout.alert_audio_setting) return new LabelRowBindingImpl(view);
        if (layoutId == R.layout.activity_faq) return new ActivityFaqBindingImpl(view);
        if (layoutId == R.layout.activity_answer) return new FaqItemBindingImpl(view);
        if (layoutId == R.layout.item_faq) return new QuestionAnswerBindingImpl(view);
        if (layoutId == R.layout.item_error_retry) return new ErrorRetryBinding(view);
        if (layoutId == R.layout.fragment_video) return new ProgressListBindingImpl(view);
        if (layoutId == R.layout.fragment_photo) return new ImagesListBindingImpl(view);
        if (layoutId == R.layout.fragment_setting) return new SettingsBindingImpl(view);
        if (layoutId == R.layout.item_day) return new DayBindingImpl(view);
        if (layoutId == R.layout.item_loading) return new LoadingBindingImpl(view);
        if (layoutId == R.layout.item_error_retry) return new ErrorRetryBinding(view);
        if (layoutId == R.layout.dialog_confirm) return new DialogBindingImpl(view);
        if (layoutId == R.layout.activity_photo_view) return new app.ui.binding.ActivityPhotoViewBindingImpl(view);
        if (layoutId == R.layout.item_photo_view) return new app.ui.binding.PhotoViewBindingImpl(view);
        if (layoutId == R.layout.activity_edit_video) return new VideoPreviewActivityBinding(view);
        if (layoutId == R.layout.dialog_preview) return new app.ui.binding.PreviewDialogBinding(view);
        if (layoutId == R.layout.fragment_edit_tools) return new app.ui.binding.EditToolsBindingImpl(view);
        if (layoutId == R.layout.fragment_edit_video_controller) return new app.ui.binding.VideoEditBindingImpl(view);
        if (layoutId == R.layout.fragment_edit_trim) return new app.ui.binding.TimelineBinding(view);
        if (layoutId == R.layout.fragment_edit_volume) return new app.ui.binding.VolumeSettingsBinding(view);
        // Reached for any id not matched above, including a layout that has no data binding. The
        // message carries the raw integer id, not the resource name.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
