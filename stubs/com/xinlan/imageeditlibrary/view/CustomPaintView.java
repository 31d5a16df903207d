package com.xinlan.imageeditlibrary.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for the image-edit library's paint layer (not served): holds the brush whose width and
 * colour the paint panel sets.
 */
public class CustomPaintView extends View {
    /**
     * Unlike the library's view, this one never paints a stroke.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomPaintView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setPaintStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setPaintStrokeColor(int color) {
        paint.setColor(color);
    }
}
