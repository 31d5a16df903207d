package com.xinlan.imageeditlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

import ui.sticker.StickerRenderer;

/**
 * Stand-in for the image-edit library's sticker layer (not served): draws the stickers of i (keyed
 * by the counter b) through their matrices, the selected one f with its border and icons; a drag
 * moves the touched sticker, a tap on the top-left icon removes it.
 */
public class StickerView extends View {
    public final LinkedHashMap<Integer, StickerRenderer> i = new LinkedHashMap<>();
    public int b;
    public StickerRenderer f;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws every sticker through its matrix; with decorations, the selected one's border and icons too. */
    public void drawStickers(Canvas canvas, boolean decorations) {
        for (StickerRenderer sticker : i.values()) {
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, sticker.bitmapPaint);
            if (decorations && sticker.selected) {
                canvas.drawRect(sticker.borderRect, sticker.borderPaint);
                canvas.drawBitmap(StickerRenderer.deleteIcon, sticker.iconSourceRect, sticker.topLeftIconRect, null);
                canvas.drawBitmap(StickerRenderer.resizeIcon, sticker.iconSourceRect, sticker.bottomRightIconRect, null);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawStickers(canvas, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (java.util.Map.Entry<Integer, StickerRenderer> entry : i.entrySet()) {
                StickerRenderer sticker = entry.getValue();
                if (sticker.selected && sticker.topLeftHitRect.contains(x, y)) {
                    i.remove(entry.getKey());
                    f = null;
                    break;
                }
                if (sticker.borderRect.contains(x, y)) {
                    if (f != null) f.selected = false;
                    f = sticker;
                    f.selected = true;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && f != null) {
            float dx = x - lastX, dy = y - lastY;
            f.matrix.postTranslate(dx, dy);
            for (android.graphics.RectF rect : new android.graphics.RectF[]{f.destRect, f.borderRect, f.topLeftIconRect,
                    f.bottomRightIconRect, f.topLeftHitRect, f.bottomRightHitRect}) {
                rect.offset(dx, dy);
            }
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
