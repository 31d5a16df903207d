/*
 * Finishes a view's visibility animation. When the animator ends at its final fraction, the target
 * visibility is applied. On end or on cancel, the listener removes itself from the animator and
 * clears the view's animator field. The type number picks which widget class the view is cast to,
 * because each class keeps its own animator field.
 */
package ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.Button;
import carbon.widget.ConstraintLayout;
import carbon.widget.FlowLayout;
import carbon.widget.FrameLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.RecyclerView;
import carbon.widget.RelativeLayout;
import carbon.widget.ShapeView;
import carbon.widget.TextView;
import carbon.widget.TintedShapeView;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    
    /**
     * Must be an instance of the class that type selects, because both callbacks cast it.
     */
    public final View view;
    
    /**
     * A visibility value such as View.GONE, applied only when the animation reaches fraction 1.
     */
    public final int visibility;
    
    /**
     * Read by both callbacks, and their switches share one mapping, so end and cancel always clear
     * the same view's field.
     */
    public final int type;
    
    /**
     * Stores values and checks nothing; a mismatched type surfaces only when the animation ends or
     * is cancelled.
     */
    public VisibilityAnimatorListener(View view, int visibility, int type){
        super();
        this.type = type;
        this.view = view;
        this.visibility = visibility;
    }
    
    @Override
    public void onAnimationEnd(Animator animation){
        // Mapping: 0 TintedShapeView, 1 Button, 2 ConstraintLayout, 3 ShapeView, 4 FlowLayout, 5
        // FrameLayout, 6 ImageView, 7 LinearLayout, 8 RecyclerView, 9 RelativeLayout, and any
        // other value TextView. There is no separate case 10, unlike OutlineProvider. The animator
        // must be a ValueAnimator, and the view must match the type, or a cast throws.
        switch (type){
            // The comparison with 1f is exact, so only an animation at its last frame applies
            // visibility; one that ends at fraction 0.4 leaves visibility as it was.
            default:
                if (((ValueAnimator)animation).getAnimatedFraction() == 1f)
                    ((TextView)this.view).setVisibility(this.visibility);
                // The animator field is cleared whether or not visibility changed.
                animation.removeListener(this);
                ((TextView)this.view).animator = null;
                break;
            case 0:
                // The second cast below runs on every call, so a mismatched view fails even when
                // the fraction check skips setVisibility.
                if (((ValueAnimator)animation).getAnimatedFraction() == 1f)
                    ((TintedShapeView)this.view).setVisibility(this.visibility);
                animation.removeListener(this);
                ((TintedShapeView)this.view).animator = null;
                break;
            case 1:
                // Example: a hide animation built with View.GONE that finishes at fraction 1 sets
                // the button to GONE, then clears its animator field.
                if (((ValueAnimator)animation).getAnimatedFraction() == 1f)
                    ((Button)this.view).setVisibility(this.visibility);
                animation.removeListener(this);
                ((Button)this.view).animator = null;
                break;
            case 2:
                // setVisibility runs before the field is cleared, so code triggered synchronously
                // by the visibility change still sees the animator set.
                if (((ValueAnimator)animation).getAnimatedFraction() == 1f)
                    ((ConstraintLayout)this.view).setVisibility(this.visibility);
                animation.removeListener(this);
                ((ConstraintLayout)this.view).animator = null;
                break;
            case 3:
                // An ObjectAnimator also passes the cast, since it is a ValueAnimator subclass.
                if (((ValueAnimator)animation).getAnimatedFraction() == 1f)
                    ((ShapeView)this.view).setVisibility(this.visibility);
                animation.removeListener(this);
                ((ShapeView)this.view).animator = null;
                break;
            case 4:
                // The field is cleared even when the fraction is below 1, so an interrupted
                // animation leaves no animator stored on the view.
                if (((ValueAnimator)animation).getAnimatedFraction() == 1f)
                    ((FlowLayout)this.view).setVisibility(this.visibility);
                animation.removeListener(this);
                ((FlowLayout)this.view).animator = null;
                break;
            case 5:
                if (((ValueAnimator)animation).getAnimatedFraction() == 1f)
                    ((FrameLayout)this.view).setVisibility(this.visibility);
                animation.removeListener(this);
                ((FrameLayout)this.view).animator = null;
                break;
            case 6:
                // Any change made here must be mirrored in every other case and in
                // onAnimationCancel.
                if (((ValueAnimator)animation).getAnimatedFraction() == 1f)
                    ((ImageView)this.view).setVisibility(this.visibility);
                animation.removeListener(this);
                ((ImageView)this.view).animator = null;
                break;
            case 7:
                // An early end never restores an earlier visibility; the listener only declines to
                // apply the new one.
                if (((ValueAnimator)animation).getAnimatedFraction() == 1f)
                    ((LinearLayout)this.view).setVisibility(this.visibility);
                animation.removeListener(this);
                ((LinearLayout)this.view).animator = null;
                break;
            case 8:
                // Because the listener removes itself right after, this animator applies the
                // visibility at most once through it.
                if (((ValueAnimator)animation).getAnimatedFraction() == 1f)
                    ((RecyclerView)this.view).setVisibility(this.visibility);
                animation.removeListener(this);
                ((RecyclerView)this.view).animator = null;
                break;
            case 9:
                // Runs the same fraction test and cleanup as the other cases.
                if (((ValueAnimator)animation).getAnimatedFraction() == 1f)
                    ((RelativeLayout)this.view).setVisibility(this.visibility);
                animation.removeListener(this);
                ((RelativeLayout)this.view).animator = null;
                break;
        }
    }
    
    @Override
    public void onAnimationCancel(Animator animation){
        // Cancel never touches visibility; it only detaches the listener and clears the view's
        // animator field, using the same type-to-class mapping as onAnimationEnd.
        switch (type){
            default:
                animation.removeListener(this);
                ((TextView)this.view).animator = null;
                break;
            case 0:
                animation.removeListener(this);
                ((TintedShapeView)this.view).animator = null;
                break;
            case 1:
                animation.removeListener(this);
                ((Button)this.view).animator = null;
                break;
            case 2:
                animation.removeListener(this);
                ((ConstraintLayout)this.view).animator = null;
                break;
            case 3:
                animation.removeListener(this);
                ((ShapeView)this.view).animator = null;
                break;
            case 4:
                animation.removeListener(this);
                ((FlowLayout)this.view).animator = null;
                break;
            case 5:
                animation.removeListener(this);
                ((FrameLayout)this.view).animator = null;
                break;
            case 6:
                animation.removeListener(this);
                ((ImageView)this.view).animator = null;
                break;
            case 7:
                animation.removeListener(this);
                ((LinearLayout)this.view).animator = null;
                break;
            case 8:
                animation.removeListener(this);
                ((RecyclerView)this.view).animator = null;
                break;
            case 9:
                animation.removeListener(this);
                ((RelativeLayout)this.view).animator = null;
                break;
        }
    }
}
