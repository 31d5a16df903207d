/*
 * Holds drawing state for one sticker: its bitmap, transform matrix, rotation, initial width,
 * selection flag and the rectangles for its border, icons and hit areas. The constructor sets up
 * the border as a white, 4-pixel, anti-aliased stroke and makes sure the delete and resize icons
 * are loaded.
 */
package ui.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.appevents.AppHelpers;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class StickerRenderer {
    public Bitmap bitmap;
    public RectF borderRect;
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when it is drawn scaled or rotated.
     */
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint borderPaint;
    public Matrix matrix;
    public RectF bottomRightHitRect;

    public Rect iconSourceRect;
    public RectF destRect;
    public RectF topLeftIconRect;
    public RectF bottomRightIconRect;
    public float rotation = 0;
    public float initialWidth;
    public boolean selected = false;
    public RectF topLeftHitRect;


    public static Bitmap deleteIcon;
    public static Bitmap resizeIcon;

    public StickerRenderer(Context context) {

        Paint rectPaint = new Paint();
        borderPaint = new Paint();
        Paint iconPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(4f);
        iconPaint.setColor(Color.RED);
        iconPaint.setAlpha(120);
        rectPaint.setColor(Color.GREEN);
        rectPaint.setAlpha(120);

        // The icons are static and decoded only while null, so every later instance reuses the
        // bitmaps from the first construction.
        if (deleteIcon == null) {
            deleteIcon = AppHelpers.decodeResourceBitmap(R.drawable.ic_sticker_delete, context);
        }

        if (resizeIcon == null) {
            resizeIcon = AppHelpers.decodeResourceBitmap(R.drawable.ic_sticker_resize, context);
        }
    }
}
