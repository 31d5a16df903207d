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
public final class PlayerBaseBindingImpl extends PlayerBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        int[] ids = {R.id.imgViewBack, R.id.imgViewDelete, R.id.imgViewEdit, R.id.imgViewShare, R.id.controlLayout,
                R.id.infoLayout, R.id.divider, R.id.titleText, R.id.viewPager};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public PlayerBaseBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.q(view, 10, null, sViewsWithIds));
    }

    private PlayerBaseBindingImpl(View view, Object[] o) {
        super(null, view, (RelativeLayout) o[0], (AppCompatImageView) o[1], (AppCompatImageView) o[2],
                (AppCompatImageView) o[3], (AppCompatImageView) o[4], (ConstraintLayout) o[5], (ConstraintLayout) o[6],
                (View) o[7], (TextView) o[8], (ViewPager2) o[9]);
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
