package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

/**
 * Fifteen final view fields, all set once by the constructor. seekSlider is a Material Slider and
 * divider is typed as a plain View.
 */
public abstract class VideoPlayerBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final RelativeLayout rootLayout;

    public final PlayerView exoPlayerView;

    public final AppCompatImageView imgViewBack;

    public final AppCompatImageView imgViewDelete;

    public final AppCompatImageView imgViewEdit;

    public final AppCompatImageView imgViewPause;

    public final AppCompatImageView imgViewResume;

    public final AppCompatImageView imgViewShare;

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

    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        return (VideoPlayerBinding) androidx.databinding.BindingBase.n(inflater, R.layout.activity_video_playing, null, false, null);
    }

    /**
     * Arguments bind by position. The six image views fill imgViewBack through
     * imgViewShare in order, and the two ConstraintLayouts fill topControls then
     * bottomControls, so subclasses must pass them in that sequence.
     */
    public VideoPlayerBinding(Object obj, View view, RelativeLayout relativeLayout, PlayerView playerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, Slider slider, TextView textView, TextView textView2, TextView textView3) {
        super(view, 0, obj);
        this.rootLayout = relativeLayout;
        this.exoPlayerView = playerView;
        this.imgViewBack = appCompatImageView;
        this.imgViewDelete = appCompatImageView2;
        this.imgViewEdit = appCompatImageView3;
        this.imgViewPause = appCompatImageView4;
        this.imgViewResume = appCompatImageView5;
        this.imgViewShare = appCompatImageView6;
        this.topControls = constraintLayout;
        this.bottomControls = constraintLayout2;
        this.divider = view2;
        this.seekSlider = slider;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
    }
}
