/*
 * Concrete splash binding: mapBindings fills seven slots, slots 2 to 6 from the ids below and
 * slots 0 and 1 from binding tags as the ConstraintLayout root and the splash container. The
 * constructor passes the container and shimmer view up, casts the image, two texts and the loading
 * view in slots 3 to 6, clears the tags of the container and the root, tags the root with itself
 * and schedules a bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.ImageView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.dravelor.videorecorder.videoeditor.recorder.pro.customview.CustomLoadingSplash;

public final class SplashBindingImpl extends SplashBinding {
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.img_splash, 3);
        sViewsWithIds.put(R.id.tvApp, 4);
        sViewsWithIds.put(R.id.tvAds, 5);
        sViewsWithIds.put(R.id.vSplash, 6);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public SplashBindingImpl(View view) {
        // Size 7 fits the highest slot, 6, for vSplash.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 7, null, sViewsWithIds));
    }

    private SplashBindingImpl(View view, Object[] views) {
        super(null, view, (FrameLayout) views[1], (View) views[2]);
        this.dirtyFlags = -1L;
        ImageView splashImage = (ImageView) views[3];
        TextView adsText = (TextView) views[5];
        TextView appText = (TextView) views[4];
        // The cast requires vSplash to be inflated as a CustomLoadingSplash, or it throws
        // ClassCastException.
        CustomLoadingSplash loadingSplash = (CustomLoadingSplash) views[6];
        this.splashContainer.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
