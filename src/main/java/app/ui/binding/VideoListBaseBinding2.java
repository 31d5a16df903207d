package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingBase;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the video list screen views. Each field is final and is assigned once in the constructor.
 */
public abstract class VideoListBaseBinding2 extends BindingBase {

    public static final int sDefaultIndex = 0;
    // views
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final AppCompatImageView imageNext;
    @NonNull
    public final AppCompatImageView imagePlay;
    @NonNull
    public final RelativeLayout controlLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public VideoListBaseBinding2(Object bindingComponent, View root, FrameLayout frameContainer
        , AppCompatImageView imageBack
        , AppCompatImageView imageNext
        , AppCompatImageView imagePlay
        , RelativeLayout controlLayout, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText
    ) {
        super(root, 0, bindingComponent);
        this.frameContainer = frameContainer;
        this.imageBack = imageBack;
        this.imageNext = imageNext;
        this.imagePlay = imagePlay;
        this.controlLayout = controlLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
