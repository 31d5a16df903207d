package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

/**
 * Fifteen final view fields, all set once by the constructor. seekSlider is a Material Slider and
 * divider is typed as a plain View.
 */
public abstract class VideoPlayerBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final RelativeLayout rootLayout;

    public final PlayerView playerView;

    public final AppCompatImageView firstImageButton;

    public final AppCompatImageView secondImageButton;

    public final AppCompatImageView thirdImageButton;

    public final AppCompatImageView fourthImageButton;

    public final AppCompatImageView fifthImageButton;

    public final AppCompatImageView sixthImageButton;

    public final ConstraintLayout topControls;

    public final ConstraintLayout bottomControls;

    public final View divider;

    public final Slider seekSlider;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    static {
        NONE = 0;
    }

    /**
     * Arguments bind by position. The six image views fill firstImageButton through
     * sixthImageButton in order, and the two ConstraintLayouts fill topControls then
     * bottomControls, so subclasses must pass them in that sequence.
     */
    public VideoPlayerBinding(Object obj, View view, RelativeLayout relativeLayout, PlayerView playerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, Slider slider, TextView textView, TextView textView2, TextView textView3) {
        super(view, 0, obj);
        this.rootLayout = relativeLayout;
        this.playerView = playerView;
        this.firstImageButton = appCompatImageView;
        this.secondImageButton = appCompatImageView2;
        this.thirdImageButton = appCompatImageView3;
        this.fourthImageButton = appCompatImageView4;
        this.fifthImageButton = appCompatImageView5;
        this.sixthImageButton = appCompatImageView6;
        this.topControls = constraintLayout;
        this.bottomControls = constraintLayout2;
        this.divider = view2;
        this.seekSlider = slider;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
    }
}
