package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for Carbon's (tk.zielony:carbon) RecyclerView: its shape model, bounds, shape
 * drawable and running visibility animator.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public ShapeAppearanceModel shapeModel = new ShapeAppearanceModel();
    public RectF boundsRect = new RectF();
    public MaterialShapeDrawable shadowDrawable = new MaterialShapeDrawable(shapeModel);
    public Animator animator;

    public RecyclerView(Context context) {
        super(context);
    }
}
