/*
 * Builds the video player's data binding and tracks a single dirty flag. A static block numbers
 * fourteen view ids from 1, and mapBindings fills a fifteen-slot array. The private constructor
 * casts each slot for the base class, tags the root and calls invalidateAll. invalidateAll sets
 * the flag to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero. All three lock on this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

public final class VideoPlayerBindingImpl extends VideoPlayerBinding {
    /**
     * Holds -1 during construction, 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    /**
     * Slot 0 is the root; slots 1 to 14 follow the order of the constructor's views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        int[] ids = {R.id.exoPlayerView, R.id.imgViewBack, R.id.imgViewDelete, R.id.imgViewEdit, R.id.imgViewPause,
                R.id.imgViewResume, R.id.imgViewShare, R.id.topControls, R.id.bottomControls, R.id.divider,
                R.id.seekSlider, R.id.firstLabel, R.id.secondLabel, R.id.thirdLabel};
        // exoPlayerView gets slot 1 and thirdLabel gets slot 14.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the lock; ViewDataBinding then runs executeBindings at a later point
        // rather than inside this call.
        requestRebind();
    }

    public VideoPlayerBindingImpl(View view) {
        // 15 is the array size: the fourteen mapped ids plus slot 0 for the root.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 15, null, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(View view, Object[] o) {
        // o[0] must be a RelativeLayout and o[1] a PlayerView; each cast throws if the layout's
        // view has another type.
        super(null, view, (RelativeLayout) o[0], (PlayerView) o[1], (AppCompatImageView) o[2], (AppCompatImageView) o[3],
                (AppCompatImageView) o[4], (AppCompatImageView) o[5], (AppCompatImageView) o[6], (AppCompatImageView) o[7],
                (ConstraintLayout) o[8], (ConstraintLayout) o[9], (View) o[10], (Slider) o[11], (TextView) o[12],
                (TextView) o[13], (TextView) o[14]);
        // Set before invalidateAll, which then replaces it with 1.
        this.dirtyFlags = -1L;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
