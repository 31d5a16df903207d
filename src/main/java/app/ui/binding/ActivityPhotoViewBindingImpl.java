/*
 * Builds the photo viewer's data binding. A static block numbers nine view ids from 1, mapBindings
 * collects the views under those slots, and the private constructor casts each slot to its type
 * for the base class. The root is then tagged with this binding. With no variables, the three
 * binding methods are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** The photo viewer (activity_photo_view); slot 0 is the root, slots 1 to 9 follow the constructor's views. */
public final class ActivityPhotoViewBindingImpl extends ActivityPhotoViewBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        int[] ids = {R.id.imgViewBack, R.id.imgViewDelete, R.id.imgViewEdit, R.id.imgViewShare, R.id.controlLayout,
                R.id.infoLayout, R.id.divider, R.id.titleText, R.id.viewPager};
        // Slot is the array index plus one, so imgViewBack gets 1 and viewPager gets 9.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ActivityPhotoViewBindingImpl(View view) {
        // 10 is the array size: the nine mapped ids plus slot 0.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 10, null, sViewsWithIds));
    }

    private ActivityPhotoViewBindingImpl(View view, Object[] views) {
        // Each cast throws ClassCastException at run time if the layout's view at that slot has
        // another type; views[0] must be a RelativeLayout.
        super(null, view, (RelativeLayout) views[0], (AppCompatImageView) views[1], (AppCompatImageView) views[2],
                (AppCompatImageView) views[3], (AppCompatImageView) views[4], (ConstraintLayout) views[5], (ConstraintLayout) views[6],
                (View) views[7], (TextView) views[8], (ViewPager2) views[9]);
        // The tag lets the data-binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
