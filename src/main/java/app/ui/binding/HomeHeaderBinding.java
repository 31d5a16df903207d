/*
 * Binds the home screen header: an app bar, a logo, a screen title, a help icon and an animated
 * premium icon inside a ConstraintLayout. mapBindings fills six slots, and the private constructor
 * passes slot 0 to HomeHeaderBaseBinding and casts the others to their view types. Each cast
 * throws ClassCastException if the view at that slot is not an instance of the named class. The
 * constructor then tags the root with this binding and marks it dirty; the binding pass sets no
 * view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class HomeHeaderBinding extends HomeHeaderBaseBinding {


    /**
     * Maps view ids to slots 1 to 5 of views; slot 0 is never listed here and always holds the
     * ConstraintLayout container.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.appBarLayout, 1);
        viewIdIndexes.put(R.id.imv_logo, 2);
        viewIdIndexes.put(R.id.tv_screen, 3);
        viewIdIndexes.put(R.id.icQuestion, 4);
        viewIdIndexes.put(R.id.ic_premium, 5);
    }

    public long dirtyFlags = -1L;

    public HomeHeaderBinding(View view) {
        // Six slots are needed: the container at 0 plus the five ids above, so 5 is the highest
        // index read.
        this(view, ViewDataBinding.mapBindings(view, 6, null, viewIdIndexes));
    }

    private HomeHeaderBinding(View view, Object[] views) {
        super(null, view, (ConstraintLayout) views[0]);
        AppBarLayout appBarLayout = (AppBarLayout) views[1];
        ConstraintLayout container = (ConstraintLayout) views[0];

        LottieAnimationView icPremium = (LottieAnimationView) views[5];

        ImageView icQuestion = (ImageView) views[4];

        ShapeableImageView imvLogo = (ShapeableImageView) views[2];

        TextView tvScreen = (TextView) views[3];
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This is called after the tag is set, so the rebind request comes from a fully set up
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Only the flag write is locked; requestRebind() runs after the lock is released.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
