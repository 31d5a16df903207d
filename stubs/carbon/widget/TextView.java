package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for Carbon's (tk.zielony:carbon) TextView (not served): a plain TextView with its shape model (j),
 * bounds (d), shape drawable (k) and running visibility animator (s).
 */
public class TextView extends android.widget.TextView {
    public ShapeAppearanceModel j = new ShapeAppearanceModel();
    public RectF d = new RectF();
    public MaterialShapeDrawable k = new MaterialShapeDrawable(j);
    public Animator s;

    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
