/*
 * Builds the timeline binding from an already inflated root: mapBindings fills seven slots through
 * viewIdIndexMap, and the constructor passes six of them to TimelineBaseBinding. It then clears
 * the tag on the slot-0 ConstraintLayout, registers itself on the root and sets the dirty flag to
 * 1. executeBindings() writes no view and only sets the flag back to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class TimelineBinding extends TimelineBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    public TimelineBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, null, viewIdIndexMap));
    }

    private TimelineBinding(View root, Object[] bindings) {
        // The map lists opacity before border (3, 4, then 5, 6), but the base constructor takes
        // borders first, so leftBorderContainer takes slot 5 (timelineBorderLeft),
        // rightBorderContainer 6, leftOpacityContainer 3 and rightOpacityContainer 4.
        super(null, root                , 
                (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
                );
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
        viewIdIndexMap.put(R.id.progressBar, 1);
        viewIdIndexMap.put(R.id.recyclerViewTimeline, 2);
        viewIdIndexMap.put(R.id.timelineOpacityLeft, 3);
        viewIdIndexMap.put(R.id.timelineOpacityRight, 4);
        viewIdIndexMap.put(R.id.timelineBorderLeft, 5);
        viewIdIndexMap.put(R.id.timelineBorderRight, 6);
    }
}
