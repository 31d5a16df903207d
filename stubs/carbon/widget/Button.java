package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for Carbon's (tk.zielony:carbon) Button: its shape model (i), bounds (c), shape
 * drawable (j) and running visibility animator (r).
 */
public class Button extends android.widget.Button {
    public ShapeAppearanceModel i = new ShapeAppearanceModel();
    public RectF c = new RectF();
    public MaterialShapeDrawable j = new MaterialShapeDrawable(i);
    public Animator r;

    public Button(Context context) {
        super(context);
    }
}
