package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.RectF;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for a Carbon (tk.zielony:carbon) view: its shape model, bounds, shape
 * drawable and running visibility animator.
 */
public class TintedShapeView extends View {
    public ShapeAppearanceModel shapeModel = new ShapeAppearanceModel();
    public RectF boundsRect = new RectF();
    public MaterialShapeDrawable shadowDrawable = new MaterialShapeDrawable(shapeModel);
    public Animator animator;

    public ColorStateList tint;
    public ColorStateList backgroundTint;

    /** Applies the current tint. */
    public void updateTint() {
        setForegroundTintList(tint);
    }

    /** Applies the current background tint. */
    public void updateBackgroundTint() {
        setBackgroundTintList(backgroundTint);
    }

    public TintedShapeView(Context context) {
        super(context);
    }
}
