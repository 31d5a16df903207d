/*
 * Binds the compress screen's views: back button, header, player with play button, the option area
 * with its size estimate and step slider, the progress area, and the compress button. inflate
 * creates the layout without a parent, and the private constructor finds every view once by id.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.dravelor.videorecorder.videoeditor.recorder.pro.customview.CustomSeekbarCompress;
import com.google.android.exoplayer2.ui.PlayerView;

/** View binding of activity_compress_video: the views the compress screen uses. */
public final class ActivityCompressVideoBinding implements ViewBinding {
    private final View root;
    public final ImageView imgBtnBack;
    public final TextView tvHeader;
    public final PlayerView playerView;
    public final ImageView imgPlay;
    /**
     * layoutOption, layoutCompressing and layoutProgress are typed as plain View, so only View
     * methods are usable without a cast.
     */
    public final View layoutOption;
    public final TextView tvTitle;
    public final TextView tvVideoSizeEstimated;
    /**
     * The custom step seek bar, which draws the step labels and snaps to the nearest step on
     * release.
     */
    public final CustomSeekbarCompress sliderResolution;
    public final View layoutCompressing;
    public final View layoutProgress;
    public final SeekBar sbVideo;
    public final TextView tvProgress;
    public final TextView btnCompress;

    private ActivityCompressVideoBinding(View root) {
        this.root = root;
        imgBtnBack = root.findViewById(R.id.imgBtnBack);
        tvHeader = root.findViewById(R.id.tvHeader);
        playerView = root.findViewById(R.id.playerView);
        imgPlay = root.findViewById(R.id.imgPlay);
        layoutOption = root.findViewById(R.id.layoutOption);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvVideoSizeEstimated = root.findViewById(R.id.tvVideoSizeEstimated);
        sliderResolution = root.findViewById(R.id.sliderResolution);
        layoutCompressing = root.findViewById(R.id.layoutCompressing);
        layoutProgress = root.findViewById(R.id.layoutProgress);
        sbVideo = root.findViewById(R.id.sbVideo);
        tvProgress = root.findViewById(R.id.tvProgress);
        btnCompress = root.findViewById(R.id.btnCompress);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityCompressVideoBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent layout params until the screen sets this root as content.
        return new ActivityCompressVideoBinding(inflater.inflate(R.layout.activity_compress_video, null, false));
    }
}
