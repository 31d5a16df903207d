package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingBase;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

/**
 * Holds the video edit screen views: two images, two lists, a slider and two duration labels.
 */
public abstract class VideoEditBaseBinding extends BindingBase {

    // views
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final AppCompatImageView imageAdd;
    @NonNull
    public final RecyclerView recyclerVideo;
    @NonNull
    public final RecyclerView recyclerFeature;
    @NonNull
    public final Slider slider;
    @NonNull
    public final TextView currentDurationText;
    @NonNull
    public final TextView totalDurationText;

    /**
     * Two RecyclerView and two TextView parameters sit side by side, so a swapped pair still
     * compiles. Pass recyclerVideo before recyclerFeature, and current before total.
     */
    public VideoEditBaseBinding(Object bindingComponent, View root, ImageView imageIcon, AppCompatImageView imageAdd
        , RecyclerView recyclerVideo, RecyclerView recyclerFeature, Slider slider, TextView currentDurationText, TextView totalDurationText) {
        super(root, 0, bindingComponent);
        this.imageIcon = imageIcon;
        this.imageAdd = imageAdd;
        this.recyclerVideo = recyclerVideo;
        this.recyclerFeature = recyclerFeature;
        this.slider = slider;
        this.currentDurationText = currentDurationText;
        this.totalDurationText = totalDurationText;
    }
}
