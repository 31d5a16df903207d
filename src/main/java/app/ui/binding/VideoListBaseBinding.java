package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingBase;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for video list layouts; the two empty-state icons, progress bar and list come in from a
 * subclass.
 */
public abstract class VideoListBaseBinding extends BindingBase {

    public final AppCompatImageView icEmptyImage;
    public final AppCompatImageView icEmptyVideo;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public VideoListBaseBinding(Object arg0, View arg1, AppCompatImageView icEmptyImage, AppCompatImageView icEmptyVideo, ProgressBar progressBar, RecyclerView recyclerView) {
        // Passes a literal 0, the same value the sibling bases pass through defaultIndex.
        super(arg1, 0, arg0);
        this.icEmptyImage = icEmptyImage;
        this.icEmptyVideo = icEmptyVideo;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
