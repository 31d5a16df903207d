/*
 * Text-view contract covering text content, paint, colour, typeface with style, size and all-caps,
 * so callers can style text without knowing the concrete widget.
 */
package ui.view;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextPaint;

public interface TextHost {
    void setText(CharSequence text);

    CharSequence getText();

    TextPaint getPaint();

    void setTextColor(ColorStateList color);

    void setTypeface(Typeface typeface, int style);

    void setTextSize(float size);

    void setAllCaps(boolean allCaps);
}
