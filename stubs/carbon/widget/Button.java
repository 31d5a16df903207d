package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for Carbon's (tk.zielony:carbon) Button: its shape model, bounds, shape
 * drawable and running visibility animator.
 */
public class Button extends android.widget.Button {
    public ShapeAppearanceModel shapeModel = new ShapeAppearanceModel();
    public RectF boundsRect = new RectF();
    public MaterialShapeDrawable shadowDrawable = new MaterialShapeDrawable(shapeModel);
    public Animator animator;

    public Button(Context context) {
        super(context);
    }
}
