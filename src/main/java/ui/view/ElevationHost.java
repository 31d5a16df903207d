/*
 * Contract for views that draw their own elevation shadow: elevation and translation Z values,
 * shadow colour lists, and a drawShadow call that paints onto a given canvas.
 */
package ui.view;

import android.content.res.ColorStateList;
import android.graphics.Canvas;

public interface ElevationHost {
    void drawShadow(Canvas canvas);
    float getElevation();
    float getTranslationZ();
    void setElevation(float elevation);
    void setTranslationZ(float translationZ);
    void setOutlineAmbientShadowColor(ColorStateList color);
    void setOutlineSpotShadowColor(ColorStateList color);
    ColorStateList getElevationShadowColor();
    void setElevationShadowColor(ColorStateList color);
}
