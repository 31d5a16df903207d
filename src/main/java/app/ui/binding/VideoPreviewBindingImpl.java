/*
 * Concrete binding for the share and preview screen that fills ActivityShareBinding. mapBindings
 * fills 19 slots: slots 3 to 18 come from the ids below, and slots 0, 1 and 2 come from binding
 * tags as the root, a FrameLayout and an optional included layout. The constructor passes twelve
 * views up in the parent's order, clears tags, checks the included view when present, tags the
 * root with this binding and requests the first bind through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class VideoPreviewBindingImpl extends ActivityShareBinding {
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearAppbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDone, 5);
        sViewsWithIds.put(R.id.ctlContent, 6);
        sViewsWithIds.put(R.id.cvVideo, 7);
        sViewsWithIds.put(R.id.exoPlayerView, 8);
        sViewsWithIds.put(R.id.imgBtnResume, 9);
        sViewsWithIds.put(R.id.ivPhoto, 10);
        sViewsWithIds.put(R.id.layoutProgress, 11);
        sViewsWithIds.put(R.id.tv, 12);
        sViewsWithIds.put(R.id.ivShareMore, 13);
        sViewsWithIds.put(R.id.ivShareWa, 14);
        sViewsWithIds.put(R.id.ivShareFb, 15);
        sViewsWithIds.put(R.id.ivShareTw, 16);
        sViewsWithIds.put(R.id.ivShareGm, 17);
        sViewsWithIds.put(R.id.rl_native, 18);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public VideoPreviewBindingImpl(View view) {
        // Size 19 fits slot 18, the rl_native layout and the highest mapped index.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 19, null, sViewsWithIds));
    }

    private VideoPreviewBindingImpl(View view, Object[] views) {
        // Slots are reordered to match the parent's parameters: the five share icons go 15, 17,
        // 13, 16, 14, so the first icon argument is ivShareFb and the last is ivShareWa.
        super(null, view, (CardView) views[7], (PlayerView) views[8], (AppCompatImageView) views[9], (RoundedImageView) views[10], (AppCompatImageView) views[15], (AppCompatImageView) views[17], (AppCompatImageView) views[13], (AppCompatImageView) views[16], (AppCompatImageView) views[14], (FrameLayout) views[1], (TextView) views[5], (TextView) views[4]);
        this.dirtyFlags = -1L;
        // These five views from slots 6, 11, 3, 18 and 12 are only cast and are not passed up.
        ConstraintLayout contentLayout = (ConstraintLayout) views[6];
        ConstraintLayout progressLayout = (ConstraintLayout) views[11];
        ConstraintLayout appbarLayout = (ConstraintLayout) views[3];
        RelativeLayout nativeLayout = (RelativeLayout) views[18];
        TextView textView = (TextView) views[12];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
        // slot 2 holds an included layout, bound only when present
        Object includedView = views[2];
        if (includedView != null) {
            ShimmerAdBinder.checkNativeAdViews((View) includedView);
        }
        this.frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
