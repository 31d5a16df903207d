/*
 * Base binding for the video preview screen, holding twenty views as final fields: player and
 * overlay views, back and action controls, progress widgets, resolution and frame-rate seek bars,
 * and text labels. The constructor only assigns each argument to its field, so a subclass decides
 * which scanned view fills which field and whether any field is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.dravelor.videorecorder.videoeditor.recorder.pro.customview.CustomSeekbarCompress;

public abstract class VideoPreviewBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * Can be null when the layout scan does not supply it; the subclass checks it before use.
     */
    public final FrameLayout frameLayout;
    public final CircularProgressBar circularProgressBar;
    public final ConstraintLayout controlLayout;
    public final ConstraintLayout progressLayout;
    public final PlayerView exoPlayerView;
    public final View frameTransparent;
    public final AppCompatImageView imgBtnBack;
    public final AppCompatImageView iv;
    public final View lineBanner;
    public final LinearLayout linearController;
    public final LinearLayout linearFeature;
    public final ConstraintLayout linearResolutionFps;
    public final ConstraintLayout rlResolution;
    /**
     * sbFps and sbResolution share a type, so swapping them in a constructor call would still
     * compile; only the argument order decides which is which.
     */
    public final CustomSeekbarCompress sbFps;
    public final CustomSeekbarCompress sbResolution;
    /**
     * Typed as a plain View, so callers needing shimmer-specific methods must cast it.
     */
    public final View shimmer;
    public final TextView tvProgress;
    public final TextView tvResolution;
    public final TextView tvSave;
    public final TextView tvTitle;

    /**
     * Parameter order is fixed and several neighbouring parameters share a type, so a subclass
     * must pass views in exactly this order to land them in the right fields.
     */
    public VideoPreviewBinding(Object bindingComponent, View root, FrameLayout frameLayout, CircularProgressBar circularProgressBar, ConstraintLayout ctlControl, ConstraintLayout ctlProgress, PlayerView exoPlayerView, View frameTransparent, AppCompatImageView imgBtnBack, AppCompatImageView iv, View lineBanner, LinearLayout linearController, LinearLayout linearFeature, ConstraintLayout linearResolutionFps, ConstraintLayout rlResolution, CustomSeekbarCompress sbFps, CustomSeekbarCompress sbResolution, View shimmer, TextView tvProgress, TextView tvResolution, TextView tvSave, TextView tvTitle) {
        super(root, 0, bindingComponent);

        this.frameLayout = frameLayout;
        this.circularProgressBar = circularProgressBar;
        this.controlLayout = ctlControl;
        this.progressLayout = ctlProgress;
        this.exoPlayerView = exoPlayerView;
        this.frameTransparent = frameTransparent;
        this.imgBtnBack = imgBtnBack;
        this.iv = iv;
        this.lineBanner = lineBanner;
        this.linearController = linearController;
        this.linearFeature = linearFeature;
        this.linearResolutionFps = linearResolutionFps;
        this.rlResolution = rlResolution;
        this.sbFps = sbFps;
        this.sbResolution = sbResolution;
        this.shimmer = shimmer;
        this.tvProgress = tvProgress;
        this.tvResolution = tvResolution;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

}
