/*
 * Creates view models by a fixed integer id, with one provider instance per id, so one class
 * covers nine view-model types. Each get call builds a fresh instance through the no-argument
 * constructor.
 */
package app.main;

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoViewModel;
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoViewModel;
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq.viewmodel.FAQActivityViewModel;
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel.FilePickerActivityViewModel;
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel.FilePickerFragmentViewModel;
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivityViewModel;
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.photo.PhotoViewModel;
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.video.VideoFragmentViewModel;
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareVideoViewModel;

import di.inject.Provider;

public final class ViewModelSwitchProvider implements Provider {
    /**
     * Valid ids are 0 to 8, matching the ids set in ViewModelFactoriesImpl; the id is fixed at
     * construction.
     */
    public final int id;

    public ViewModelSwitchProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // Example: a provider made with 6 returns a new PhotoViewModel on each get, never a shared
        // one.
        switch (id) {
            case 0:
                return new CompressVideoViewModel();
            case 1:
                return new EditVideoViewModel();
            case 2:
                return new FAQActivityViewModel();
            case 3:
                return new FilePickerActivityViewModel();
            case 4:
                return new FilePickerFragmentViewModel();
            case 5:
                return new MainActivityViewModel();
            case 6:
                return new PhotoViewModel();
            case 7:
                return new ShareVideoViewModel();
            case 8:
                return new VideoFragmentViewModel();
            default:
                // An id outside 0 to 8 throws an AssertionError carrying that id, so a wrong
                // mapping shows at the first get, not at construction.
                throw new AssertionError(id);
        }
    }
}
