package carbon.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.RectF;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for Carbon's (tk.zielony:carbon) RecyclerView: its shape model (t), bounds (o), shape
 * drawable (u) and running visibility animator (C).
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public ShapeAppearanceModel t = new ShapeAppearanceModel();
    public RectF o = new RectF();
    public MaterialShapeDrawable u = new MaterialShapeDrawable(t);
    public Animator C;

    public RecyclerView(Context context) {
        super(context);
    }
}
