/*
 * Builds the tab-bar binding from an already inflated root: mapBindings fills a thirteen-slot
 * array through viewIdIndexMap, and the constructor casts twelve slots into TabBarBaseBinding's
 * fields. It then clears the tag of slot 0, a LinearLayout, registers the binding on the root and
 * sets the dirty flag. The other overrides only read or clear that flag under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class TabBarBindingImpl extends TabBarBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    public TabBarBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 13, null, viewIdIndexMap));
    }

    /**
     * Slot numbers follow the tab: taking the tabs in the order videos 0, images 1, edit 2,
     * settings 3, tab k puts its layout at 3k+1, its image at 3k+2 and its title at 3k+3. For
     * example, images is k 1, which gives layoutImages 4, imageImages 5 and titleImages 6.
     */
    private TabBarBindingImpl(View root, Object[] bindings) {
        // Fields take slots by index: imageEdit 8 (img_edit), imageSettings 11 (img_settings),
        // imageVideos 2 (img_videos); layouts and titles the same way.
        super(null, root                , 
                (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
                );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // A new id here needs a new slot and a matching rise in the count passed to mapBindings,
        // which is 13 for slots 0 to 12.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ln_videos, 1);
        viewIdIndexMap.put(R.id.img_videos, 2);
        viewIdIndexMap.put(R.id.tv_title_videos, 3);
        viewIdIndexMap.put(R.id.ln_images, 4);
        viewIdIndexMap.put(R.id.img_images, 5);
        viewIdIndexMap.put(R.id.tv_title_images, 6);
        viewIdIndexMap.put(R.id.ln_edit, 7);
        viewIdIndexMap.put(R.id.img_edit, 8);
        viewIdIndexMap.put(R.id.tv_title_edit, 9);
        viewIdIndexMap.put(R.id.ln_settings, 10);
        viewIdIndexMap.put(R.id.img_settings, 11);
        viewIdIndexMap.put(R.id.tv_title_settings, 12);
    }
}
