package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for Carbon's (tk.zielony:carbon) ConstraintLayout: its shape model (A), bounds (v), shape
 * drawable (B) and running visibility animator (J).
 */
public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ShapeAppearanceModel A = new ShapeAppearanceModel();
    public RectF v = new RectF();
    public MaterialShapeDrawable B = new MaterialShapeDrawable(A);
    public Animator J;

    public ConstraintLayout(Context context) {
        super(context);
    }
}
