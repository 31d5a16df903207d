/*
 * Acts as the Hilt activity-level component: it keeps the application component, the retained
 * component and the activity, builds fragment components that refer back to itself, and creates
 * the view-model factory for the activity. Fragment components reach the enclosing scopes only
 * through the activityComponent reference they receive here.
 */
package app.main;

import android.app.Activity;

import com.google.common.collect.ImmutableSet;

import app.allowpopup.AllowPopupCallback;
import app.ui.listeners.UiListener;
import app.videoedit.VideoEditCallback;
import app.actions.ObserverCallback;
import app.actions.ActionCallback;
import ui.file_picker.FilePickerCallback;
import ui.language.SettingKind;
import app.state.Marker;
import app.click.ClickCallback;
import app.dialog.DialogCallback;
import app.notify.NotifyCallback;
import photoview.PhotoViewCallback;
import app.videoplayer.VideoPlayingActivity_GeneratedInjector;
import app.export.ExportCallback;
import app.recordsuccess.RecordSuccessCallback;
import app.ui.settings.SettingsCallback;
import di.components.ActivityComponentBuilder;
import di.generated.ComponentMarker;
import app.core.ViewModelFactory;

public final class ActivityComponentImpl implements AllowPopupCallback, UiListener, VideoEditCallback, ObserverCallback, ActionCallback, FilePickerCallback, SettingKind, Marker, ClickCallback, DialogCallback, NotifyCallback, PhotoViewCallback, VideoPlayingActivity_GeneratedInjector, ExportCallback, RecordSuccessCallback, SettingsCallback, app.share.ShareActivity_GeneratedInjector, ActivityComponentBuilder, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentMarker {
    /**
     * Self-reference, like the same field in the retained and application components.
     */
    public final ActivityComponentImpl self = this;
    /**
     * Parent scope; passed to ViewModelFactoriesImpl together with the application component.
     */
    public final ActivityRetainedComponentImpl parentComponent;
    /**
     * The activity handed in by the retained component's builder.
     */
    public final Activity activity;
    public final ApplicationComponentImpl componentImpl;

    public ActivityComponentImpl(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        componentImpl = applicationComponent;
        parentComponent = activityRetainedComponent;
        this.activity = activity;
    }

    /** Hilt's FragmentComponentManager builds each fragment's component here. */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // ActivityComponentImpl.this is the outer component, not the anonymous builder.
                return new FragmentComponentImpl(ActivityComponentImpl.this);
            }
        };
    }

    /**
     * Returns a new factory on every call rather than caching one.
     */
    public final ViewModelFactory getViewModelFactory() {
        // The set names nine view-model classes: six passed directly and three through the varargs
        // array that ImmutableSet.of accepts after its sixth element.
        return new ViewModelFactory(22,
                ImmutableSet.of("com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoViewModel",
                        "com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoViewModel",
                        "com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq.viewmodel.FAQActivityViewModel",
                        "com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel.FilePickerActivityViewModel",
                        "com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel.FilePickerFragmentViewModel",
                        "com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivityViewModel",
                        new String[]{"com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.photo.PhotoViewModel",
                        "com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareVideoViewModel",
                        "com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.video.VideoFragmentViewModel"}),
                new ViewModelFactoriesImpl(this.componentImpl, this.parentComponent));
    }
}
