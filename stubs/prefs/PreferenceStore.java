package prefs;

import android.graphics.Bitmap;

import ui.imageview.ImageViewTarget;

/** Stand-in for the inlined image loader's plain displayer: puts the bitmap on the target's view. */
public final class PreferenceStore {
    public static void displayBitmap(Bitmap bitmap, ImageViewTarget target) {
        if (target.getView() != null) target.setBitmapOnView(bitmap, target.getView());
    }
}
