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
        // Type 0 calls l() and any other type calls j(). Both then post an invalidate for the next
        // animation frame so the change is drawn.
        switch (type){
            default:
                host.j();
                ViewCompat.postInvalidateOnAnimation(host);
                break;
            case 0:
                host.l();
                ViewCompat.postInvalidateOnAnimation(host);
                break;
        }
    }
}
