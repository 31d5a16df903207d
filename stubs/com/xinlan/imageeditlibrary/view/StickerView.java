package com.xinlan.imageeditlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

import ui.sticker.StickerRenderer;

/**
 * Stand-in for the image-edit library's sticker layer (not served): draws the stickers (keyed by the
 * counter addedCount) through their matrices, the selected one (selectedSticker) with its border and
 * icons; a drag moves the touched sticker, a tap on the top-left icon removes it.
 */
public class StickerView extends View {
    public final LinkedHashMap<Integer, StickerRenderer> stickers = new LinkedHashMap<>();
    public int addedCount;
    public StickerRenderer selectedSticker;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws every sticker through its matrix; with decorations, the selected one's border and icons too. */
    public void drawStickers(Canvas canvas, boolean decorations) {
        for (StickerRenderer sticker : stickers.values()) {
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
            for (java.util.Map.Entry<Integer, StickerRenderer> entry : stickers.entrySet()) {
                StickerRenderer sticker = entry.getValue();
                if (sticker.selected && sticker.topLeftHitRect.contains(x, y)) {
                    stickers.remove(entry.getKey());
                    selectedSticker = null;
                    break;
                }
                if (sticker.borderRect.contains(x, y)) {
                    if (selectedSticker != null) selectedSticker.selected = false;
                    selectedSticker = sticker;
                    selectedSticker.selected = true;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && selectedSticker != null) {
            float dx = x - lastX, dy = y - lastY;
            // Every drag only moves the sticker, even from the bottom-right icon, which in the
            // library's view rotates and scales it.
            selectedSticker.matrix.postTranslate(dx, dy);
            for (android.graphics.RectF rect : new android.graphics.RectF[]{selectedSticker.destRect, selectedSticker.borderRect, selectedSticker.topLeftIconRect,
                    selectedSticker.bottomRightIconRect, selectedSticker.topLeftHitRect, selectedSticker.bottomRightHitRect}) {
                rect.offset(dx, dy);
            }
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
