/*
 * Fragment-level Hilt component that keeps only the ActivityComponentImpl which built it, so
 * fragments in one activity reach the same activity, retained and application components through
 * that reference.
 */
package app.main;

import app.editvideo.AdManagerFragment_GeneratedInjector;
import app.editvideo.FragmentBinding;
import app.editvideo.HomeFragment_GeneratedInjector;
import app.editvideo.StringUtils_GeneratedInjector;
import app.editvideo.EditVideoFragment_GeneratedInjector;
import app.editvideo.FragmentEntryPoint;
import app.editvideo.FragmentInjector;
import app.editvideo.TimelineFragment_GeneratedInjector;
import app.editvideo.ProcessFragment_GeneratedInjector;
import ui.file_picker.FilePickerFragmentCallback;
import app.ui.ViewModelOwnerInjector;
import app.photopicker.ui.PhotoPickerCallback;
import app.ui.setting.SettingCallback;
import app.video.VideoCallback;
import di.components.FragmentComponentBuilder;
import di.generated.ComponentMarker;

public final class FragmentComponentImpl implements EditVideoFragment_GeneratedInjector, StringUtils_GeneratedInjector, HomeFragment_GeneratedInjector, TimelineFragment_GeneratedInjector, ProcessFragment_GeneratedInjector, AdManagerFragment_GeneratedInjector, FragmentEntryPoint, FragmentInjector, FragmentBinding, FilePickerFragmentCallback, ViewModelOwnerInjector, PhotoPickerCallback, SettingCallback, VideoCallback, FragmentComponentBuilder, ComponentMarker {
    /**
     * Set once in the constructor; the activity component in turn holds the application and
     * retained components as fields, giving a path to every enclosing scope.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityComponentImpl activityComponentImpl) {
        // The shown builder always passes its enclosing ActivityComponentImpl here.
        this.activityComponent = activityComponentImpl;
    }
}
