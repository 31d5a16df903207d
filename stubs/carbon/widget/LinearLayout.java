package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for Carbon's (tk.zielony:carbon) LinearLayout (not served): a plain LinearLayout with its shape
 * model (k), bounds (f), shape drawable (l) and running visibility animator (t).
 */
public class LinearLayout extends android.widget.LinearLayout {
    public ShapeAppearanceModel k = new ShapeAppearanceModel();
    public RectF f = new RectF();
    public MaterialShapeDrawable l = new MaterialShapeDrawable(k);
    public Animator t;

    public LinearLayout(Context context) {
        super(context);
    }

    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
