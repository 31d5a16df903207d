package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.RectF;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for a Carbon (tk.zielony:carbon) view: its shape model (i), bounds (c), shape
 * drawable (j) and running visibility animator (r).
 */
public class TintedShapeView extends View {
    public ShapeAppearanceModel i = new ShapeAppearanceModel();
    public RectF c = new RectF();
    public MaterialShapeDrawable j = new MaterialShapeDrawable(i);
    public Animator r;

    public ColorStateList tint;
    public ColorStateList backgroundTint;

    /** Applies the current tint. */
    public void l() {
        setForegroundTintList(tint);
    }

    /** Applies the current background tint. */
    public void j() {
        setBackgroundTintList(backgroundTint);
    }

    public TintedShapeView(Context context) {
        super(context);
    }
}
