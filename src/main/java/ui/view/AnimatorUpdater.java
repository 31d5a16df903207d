package ui.view;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import carbon.widget.TintedShapeView;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    
    public final TintedShapeView host;
    
    public final int type;
    
    public AnimatorUpdater(TintedShapeView host, int type){
        this.type = type;
        this.host = host;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animation){
        // Type 0 calls updateTint() and any other type calls updateBackgroundTint(). Both then post an
        // invalidate for the next animation frame so the change is drawn.
        switch (type){
            default:
                host.updateBackgroundTint();
                ViewCompat.postInvalidateOnAnimation(host);
                break;
            case 0:
                host.updateTint();
                ViewCompat.postInvalidateOnAnimation(host);
                break;
        }
    }
}
