package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for Carbon's (tk.zielony:carbon) ImageView (not served): a plain ImageView with its shape model,
 * bounds, shape drawable and running visibility animator.
 */
public class ImageView extends android.widget.ImageView {
    public ShapeAppearanceModel shapeModel = new ShapeAppearanceModel();
    public RectF boundsRect = new RectF();
    public MaterialShapeDrawable shadowDrawable = new MaterialShapeDrawable(shapeModel);
    public Animator animator;

    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
