/*
 * Builds the video-edit binding from an already inflated root: mapBindings fills a nine-slot array
 * through viewIdIndexMap, and the constructor casts slots 2 to 8 into VideoEditBaseBinding's
 * fields and keeps slot 1 only as a local. It then clears slot 0's tag, registers itself on the
 * root and sets the dirty flag. The three flag methods share one lock, and executeBindings()
 * writes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class VideoEditBindingImpl extends VideoEditBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    public VideoEditBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, null, viewIdIndexMap));
    }

    /**
     * slider takes slot 5 (sliderVideo), currentDurationText 3 (tvCurrentDuration) and
     * totalDurationText 4 (tvTotalDuration); the two duration texts share a type, so swapping them
     * compiles.
     */
    private VideoEditBindingImpl(View root, Object[] bindings) {
        // Fields take slots by index: imageIcon takes 2 (ivPlayVideo), imageAdd 7
        // (imgViewAddVideo), recyclerVideo 6 (recyclerViewVideo) and recyclerFeature 8
        // (recyclerViewFeature).
        super(null, root                , 
                (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.google.android.material.slider.Slider) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
                );
        // ctlControl (slot 1) lives only in this local; the cast throws ClassCastException if that
        // id is not on a ConstraintLayout.
        var ctlControl = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ctlControl, 1);
        viewIdIndexMap.put(R.id.ivPlayVideo, 2);
        viewIdIndexMap.put(R.id.tvCurrentDuration, 3);
        viewIdIndexMap.put(R.id.tvTotalDuration, 4);
        viewIdIndexMap.put(R.id.sliderVideo, 5);
        viewIdIndexMap.put(R.id.recyclerViewVideo, 6);
        viewIdIndexMap.put(R.id.imgViewAddVideo, 7);
        viewIdIndexMap.put(R.id.recyclerViewFeature, 8);
    }
}
