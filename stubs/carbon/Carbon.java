package carbon;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Stand-in for Carbon's (tk.zielony:carbon) shape helpers. */
public final class Carbon {
    /** Whether the shape is a plain rectangle: every corner has size 0 within the bounds. */
    public static boolean isShapeRect(ShapeAppearanceModel model, RectF bounds) {
        return model.getTopLeftCornerSize().getCornerSize(bounds) == 0
                && model.getTopRightCornerSize().getCornerSize(bounds) == 0
                && model.getBottomRightCornerSize().getCornerSize(bounds) == 0
                && model.getBottomLeftCornerSize().getCornerSize(bounds) == 0;
    }
}
