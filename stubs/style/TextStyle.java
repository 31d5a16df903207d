package style;

import android.app.Activity;

/** Stand-in for the image-edit library's colour holder (not served): red, green and blue, white at first. */
public final class TextStyle {
    public int red = 255;
    public int green = 255;
    public int blue = 255;

    public TextStyle(Activity activity) {
    }
}
