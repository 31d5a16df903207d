package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** Binding of activity_faq: the app bar, its back button, the question list and the banner area. */
public final class ListScreenBinding2Impl extends ListScreenBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.imgBtnBack, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    public ListScreenBinding2Impl(View view) {
        this(view, androidx.databinding.ViewDataBinding.q(view, 5, null, sViewsWithIds));
    }

    private ListScreenBinding2Impl(View view, Object[] objArr) {
        super(null, view, (RelativeLayout) objArr[1], (AppCompatImageView) objArr[2], (RecyclerView) objArr[3], (View) objArr[4]);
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
