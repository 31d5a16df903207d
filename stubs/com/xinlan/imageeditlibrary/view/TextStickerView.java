package com.xinlan.imageeditlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the image-edit library's text sticker (not served): draws its text, one line per
 * line break, centred on a point that a drag moves (the view's centre at first); drawText puts it
 * on another canvas, as when the text is burnt into the image.
 */
public class TextStickerView extends View {
    public String text = "";
    public float centerX = -1, centerY = -1;
    public EditText editText;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(28 * getResources().getDisplayMetrics().density);
        paint.setFakeBoldText(true);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (centerX < 0) {
            centerX = w / 2f;
            centerY = h / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas);
    }

    public void drawText(Canvas canvas) {
        String[] lines = text.split("\n");
        float lineHeight = paint.getFontSpacing();
        float y = centerY - lineHeight * (lines.length - 1) / 2 - (paint.ascent() + paint.descent()) / 2;
        for (String line : lines) {
            canvas.drawText(line, centerX, y, paint);
            y += lineHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A drag only moves the text; the library's view can also rotate and scale it.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            centerX += event.getX() - lastX;
            centerY += event.getY() - lastY;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
