/*
 * Binds the onboarding screen's views: the pager, its dots indicator, the start text and two
 * native ad holders. inflate creates the layout with no parent, finds each view by id, and hands
 * them all to the private constructor. A missing id leaves its field null rather than failing
 * here.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** View binding of activity_on_boarding. */
public final class ActivityOnBoardingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager2;
    public final DotsIndicator dotsIndicator;
    public final TextView tvStart;
    public final RelativeLayout rlNative;
    public final FrameLayout flNative;

    private ActivityOnBoardingBinding(ConstraintLayout rootView, ViewPager2 viewPager2, DotsIndicator dotsIndicator,
                                      TextView tvStart, RelativeLayout rlNative, FrameLayout flNative) {
        this.rootView = rootView;
        this.viewPager2 = viewPager2;
        this.dotsIndicator = dotsIndicator;
        this.tvStart = tvStart;
        this.rlNative = rlNative;
        this.flNative = flNative;
    }

    /**
     * The return type narrows View to ConstraintLayout, so callers get the layout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container. The cast on the
        // next line throws ClassCastException if the layout's root is not a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_on_boarding, null, false);
        // Each findViewById result is typed by the matching constructor parameter through generic
        // inference.
        return new ActivityOnBoardingBinding((ConstraintLayout) root, root.findViewById(R.id.viewPager2),
                root.findViewById(R.id.dotsIndicator), root.findViewById(R.id.tvStart),
                root.findViewById(R.id.rlNative), root.findViewById(R.id.flNative));
    }
}
