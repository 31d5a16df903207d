/*
 * Builds the list-screen binding from an already inflated root: mapBindings fills a twelve-slot
 * array, and viewIdIndexMap names slots 3 to 11. The constructor casts slots into
 * VideoListBaseBinding2's fields, keeps slots 3 and 4 as locals, clears the tags on slots 0 and 1,
 * and hands slot 2 to ShimmerAdBinder when it is present. It then registers itself on the root and
 * sets the dirty flag, which the other overrides read and clear under one lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class VideoListBinding2 extends VideoListBaseBinding2 {

    public static final SparseIntArray viewIdIndexMap;

    public VideoListBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(root, 12, null, viewIdIndexMap));
    }

    private VideoListBinding2(View root, Object[] bindings) {
        // Slots by field: frameContainer 1 (no id in the map), imageBack 10 (icEmptyImage),
        // imageNext 9 (icEmptyVideo), imagePlay 5 (ivBack), controlLayout 11 (layout_native),
        // progressBar 7, recyclerView 8 and titleText 6 (tvTitle).
        super(null, root                , 
                (FrameLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
                );
        var ctlTitle = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        var viewLayout = (ConstraintLayout) bindings[3];
        // Unlike slot 2, slot 1 is not null-checked, so a null frameContainer makes this setTag
        // call throw NullPointerException.
        this.frameContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // included layout, bound only when present
        var view = (Object) bindings[2];
        if (view != null) ShimmerAdBinder.bind((View) view);
        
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
        viewIdIndexMap.put(R.id.view, 3);
        viewIdIndexMap.put(R.id.ctlTitle, 4);
        viewIdIndexMap.put(R.id.ivBack, 5);
        viewIdIndexMap.put(R.id.tvTitle, 6);
        viewIdIndexMap.put(R.id.progressBar, 7);
        viewIdIndexMap.put(R.id.recyclerView, 8);
        viewIdIndexMap.put(R.id.icEmptyVideo, 9);
        viewIdIndexMap.put(R.id.icEmptyImage, 10);
        viewIdIndexMap.put(R.id.layout_native, 11);
    }
}
