package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for a Carbon (tk.zielony:carbon) view: its shape model, bounds, shape
 * drawable and running visibility animator.
 */
public class ShapeView extends View {
    public ShapeAppearanceModel shapeModel = new ShapeAppearanceModel();
    public RectF boundsRect = new RectF();
    public MaterialShapeDrawable shadowDrawable = new MaterialShapeDrawable(shapeModel);
    public Animator animator;

    public ShapeView(Context context) {
        super(context);
    }
}
