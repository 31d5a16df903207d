/*
 * Fills VideoPreviewBinding from the inflated preview screen. mapBindings scans the root into 25
 * slots using viewIndexMap, which maps 23 view ids to slots 2 to 24, and the private constructor
 * casts twenty slots into the base fields. It then clears tags on the frame and the root
 * ConstraintLayout, stores itself on the root under R.id.dataBinding and marks itself dirty. The
 * layout has no binding expressions, so executeBindings only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.dravelor.videorecorder.videoeditor.recorder.pro.customview.CustomSeekbarCompress;

public final class VideoPreviewActivityBinding extends VideoPreviewBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public VideoPreviewActivityBinding(View root) {
        // The array size of 25 covers slots 0 to 24; slot 0 is the root and slot 1 the frame,
        // neither of which has an entry in viewIndexMap.
        this(root, ViewDataBinding.mapBindings(root, 25, null, viewIndexMap));
    }

    // ctlControl (11) and ctlProgress (13) become the base fields controlLayout and progressLayout.
    private VideoPreviewActivityBinding(View root, Object[] views) {
        // Arguments follow the base constructor's parameter order, not slot order: R.id.sbFps maps
        // to 22, so views[22] goes in as the fourteenth view argument, sbFps.
        super(null, root, (FrameLayout) views[1], (CircularProgressBar) views[14], (ConstraintLayout) views[11], (ConstraintLayout) views[13],
                (PlayerView) views[10], (View) views[23], (AppCompatImageView) views[4], (AppCompatImageView) views[8], (View) views[24],
                (LinearLayout) views[12], (LinearLayout) views[16], (ConstraintLayout) views[17], (ConstraintLayout) views[6],
                (CustomSeekbarCompress) views[22], (CustomSeekbarCompress) views[20], (View) views[2], (TextView) views[15],
                (TextView) views[7], (TextView) views[9], (TextView) views[5]);

        // Slot 1 may stay null, so the frame's tag is cleared only when it was found.
        if (this.frameLayout != null) this.frameLayout.setTag(null);

        ConstraintLayout root0 = (ConstraintLayout) views[0];
        // Slot 0 is cast and used without a null check, so the root must be a ConstraintLayout.
        root0.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                // dirtyFlags is -1 before the constructor runs invalidateAll and 1 after, so a new
                // binding reports pending work until executeBindings sets it to 0.
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        //No data binds in layout

        viewIndexMap.put(R.id.shimmer, 2);

        viewIndexMap.put(R.id.linearAppbar, 3);

        viewIndexMap.put(R.id.imgBtnBack, 4);

        viewIndexMap.put(R.id.tvTitle, 5);

        viewIndexMap.put(R.id.rlResolution, 6);

        viewIndexMap.put(R.id.tvResolution, 7);

        viewIndexMap.put(R.id.iv, 8);

        viewIndexMap.put(R.id.tvSave, 9);

        viewIndexMap.put(R.id.exoPlayerView, 10);

        viewIndexMap.put(R.id.ctlControl, 11);

        viewIndexMap.put(R.id.linearController, 12);

        viewIndexMap.put(R.id.ctlProgress, 13);

        viewIndexMap.put(R.id.circularProgressBar, 14);

        viewIndexMap.put(R.id.tvProgress, 15);

        viewIndexMap.put(R.id.linearFeature, 16);

        viewIndexMap.put(R.id.linearResolutionFps, 17);

        viewIndexMap.put(R.id.ctlResolution, 18);

        viewIndexMap.put(R.id.tv, 19);

        viewIndexMap.put(R.id.sbResolution, 20);

        viewIndexMap.put(R.id.tv1, 21);

        viewIndexMap.put(R.id.sbFps, 22);

        viewIndexMap.put(R.id.frameTransparent, 23);

        viewIndexMap.put(R.id.line_banner, 24);
    }

}
