package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for Carbon's (tk.zielony:carbon) FlowLayout, laid out as a frame here: its shape model (n), bounds (i), shape
 * drawable (o) and running visibility animator (w).
 */
public class FlowLayout extends FrameLayout {
    public ShapeAppearanceModel n = new ShapeAppearanceModel();
    public RectF i = new RectF();
    public MaterialShapeDrawable o = new MaterialShapeDrawable(n);
    public Animator w;

    public FlowLayout(Context context) {
        super(context);
    }
}
