package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for Carbon's (tk.zielony:carbon) ImageView (not served): a plain ImageView with its shape model (i),
 * bounds (c), shape drawable (j) and running visibility animator (r).
 */
public class ImageView extends android.widget.ImageView {
    public ShapeAppearanceModel i = new ShapeAppearanceModel();
    public RectF c = new RectF();
    public MaterialShapeDrawable j = new MaterialShapeDrawable(i);
    public Animator r;

    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
