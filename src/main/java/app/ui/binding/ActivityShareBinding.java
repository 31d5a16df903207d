package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.BindingBase;

import com.google.android.exoplayer2.ui.PlayerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/**
 * Holds twelve preview views: a card, a player, a thumbnail, six icons, a frame and two text
 * views. Each field is named after the view id it holds.
 */
public abstract class ActivityShareBinding extends BindingBase {

    public static final int defaultIndex = 0;
    public final CardView cvVideo;
    public final PlayerView exoPlayerView;
    public final AppCompatImageView imgBtnResume;
    public final RoundedImageView ivPhoto;
    public final AppCompatImageView ivShareFb;
    public final AppCompatImageView ivShareGm;
    public final AppCompatImageView ivShareMore;
    public final AppCompatImageView ivShareTw;
    public final AppCompatImageView ivShareWa;
    public final FrameLayout frameLayout;
    public final TextView tvDone;
    public final TextView tvTitle;

    public ActivityShareBinding(Object arg0, View arg1, CardView cvVideo, PlayerView exoPlayerView, AppCompatImageView imgBtnResume, RoundedImageView ivPhoto, AppCompatImageView ivShareFb, AppCompatImageView ivShareGm, AppCompatImageView ivShareMore, AppCompatImageView ivShareTw, AppCompatImageView ivShareWa, FrameLayout frameLayout, TextView tvDone, TextView tvTitle) {
        // Passes the view, defaultIndex (0) and the object, in the reverse order of this
        // constructor's first two parameters; fields are set only after the superclass constructor
        // returns.
        super(arg1, defaultIndex, arg0);
        this.cvVideo = cvVideo;
        this.exoPlayerView = exoPlayerView;
        this.imgBtnResume = imgBtnResume;
        this.ivPhoto = ivPhoto;
        this.ivShareFb = ivShareFb;
        this.ivShareGm = ivShareGm;
        this.ivShareMore = ivShareMore;
        this.ivShareTw = ivShareTw;
        this.ivShareWa = ivShareWa;
        this.frameLayout = frameLayout;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }

    public static ActivityShareBinding inflate(LayoutInflater inflater) {
        return (ActivityShareBinding) BindingBase.n(inflater, R.layout.activity_share, null, false, null);
    }
}
