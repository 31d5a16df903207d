package app.main;

import app.editvideo.AdManagerHolder;
import app.editvideo.FragmentBinding;
import app.editvideo.FragmentComponentB;
import app.editvideo.FragmentComponentD;
import app.editvideo.FragmentComponentE;
import app.editvideo.FragmentEntryPoint;
import app.editvideo.FragmentInjector;
import app.editvideo.LanguageItem;
import app.editvideo.ProcessStatus;
import ui.file_picker.FilePickerFragmentCallback;
import app.ui.ViewModelOwnerInjector;
import app.photopicker.ui.PhotoPickerCallback;
import app.ui.setting.SettingCallback;
import app.video.VideoCallback;
import di.components.FragmentComponentBuilder;
import di.generated.ComponentMarker;

/**
 * Fragment-level component. It keeps only its activity component, so anything it supplies must
 * come from that component or from that component's parents.
 */
public final class FragmentComponentImpl implements FragmentComponentE, FragmentComponentD, FragmentComponentB, LanguageItem, ProcessStatus, AdManagerHolder, FragmentEntryPoint, FragmentInjector, FragmentBinding, FilePickerFragmentCallback, ViewModelOwnerInjector, PhotoPickerCallback, SettingCallback, VideoCallback, FragmentComponentBuilder, ComponentMarker {
    public final ActivityComponentImpl activityComponent;

    /**
     * The activity component is stored as given, without a null check.
     */
    public FragmentComponentImpl(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }
}
