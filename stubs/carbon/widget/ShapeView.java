package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for a Carbon (tk.zielony:carbon) view: its shape model (z), bounds (u), shape
 * drawable (A) and running visibility animator (I).
 */
public class ShapeView extends View {
    public ShapeAppearanceModel z = new ShapeAppearanceModel();
    public RectF u = new RectF();
    public MaterialShapeDrawable A = new MaterialShapeDrawable(z);
    public Animator I;

    public ShapeView(Context context) {
        super(context);
    }
}
