/*
 * Views implementing this take a stroke colour list and a stroke width.
 */
package ui.view;

import android.content.res.ColorStateList;

public interface StrokeHost {
    void setStroke(ColorStateList stroke);
    void setStrokeWidth(float strokeWidth);
}
