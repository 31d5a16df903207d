package com.xinlan.imageeditlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the image-edit library's crop overlay (not served): a rectangle over the image,
 * dimmed outside. setRatioCropRect(ratio, imageRect) sets it to the largest centred width/height
 * ratio inside the image (ratio -1: the whole image); with no ratio a drag moves the nearest corner
 * (free crop), otherwise it moves the rectangle.
 */
public class CropImageView extends View {
    public final RectF cropRect = new RectF();
    public RectF imageRect = new RectF();
    public float ratio = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private int corner = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatioCropRect(float ratio, RectF imageRect) {
        this.ratio = ratio;
        if (imageRect == null) return;
        this.imageRect = new RectF(imageRect);
        cropRect.set(imageRect);
        if (ratio > 0) {
            float w = imageRect.width(), h = imageRect.height();
            if (w / h > ratio) w = h * ratio;
            else h = w / ratio;
            cropRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        }
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(cropRect, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
        canvas.drawRect(cropRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float[] xs = {cropRect.left, cropRect.right, cropRect.left, cropRect.right};
            float[] ys = {cropRect.top, cropRect.top, cropRect.bottom, cropRect.bottom};
            corner = -1;
            // Corners are grabbed only without a ratio; with one the crop only moves, where the
            // library's view resizes it at that ratio.
            for (int c = 0; c < 4 && ratio <= 0; c++) {
                if (Math.hypot(xs[c] - x, ys[c] - y) < 60) corner = c;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX, dy = y - lastY;
            if (corner < 0) {
                dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
                dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
                cropRect.offset(dx, dy);
            } else {
                if (corner % 2 == 0) cropRect.left = Math.max(imageRect.left, Math.min(cropRect.right - 40, cropRect.left + dx));
                else cropRect.right = Math.min(imageRect.right, Math.max(cropRect.left + 40, cropRect.right + dx));
                if (corner < 2) cropRect.top = Math.max(imageRect.top, Math.min(cropRect.bottom - 40, cropRect.top + dy));
                else cropRect.bottom = Math.min(imageRect.bottom, Math.max(cropRect.top + 40, cropRect.bottom + dy));
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
