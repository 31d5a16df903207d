package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

/**
 * Stand-in for the image-edit library's native photo processing (not served), done in Java on
 * the bitmap's pixels: filterPhoto applies the filter at an index of R.array.filters as a colour matrix,
 * handleSmoothAndWhiteSkin blurs by the smooth level and brightens by the white level.
 */
public final class PhotoProcessing {
    /** Per filter, the rows for red, green and blue: 3 weights and an offset each. */
    private static final float[][] FILTERS = {
            {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0}, // Original
            {.299f, .587f, .114f, 0, .299f, .587f, .114f, 0, .299f, .587f, .114f, 0}, // Gray
            {.393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0}, // Sepia
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255}, // Invert
            {1.2f, 0, 0, 10, 0, 1.05f, 0, 0, 0, 0, .8f, 0}, // Warm
            {.8f, 0, 0, 0, 0, 1.05f, 0, 0, 0, 0, 1.2f, 10}, // Cool
            {1, 0, 0, 40, 0, 1, 0, 40, 0, 0, 1, 40}, // Bright
    };

    private PhotoProcessing() {
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    /** A copy of the bitmap with the filter applied. */
    public static Bitmap filterPhoto(Bitmap bitmap, int index) {
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        float[] f = FILTERS[index % FILTERS.length];
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            px[i] = (c & 0xFF000000) | clamp(f[0] * r + f[1] * g + f[2] * b + f[3]) << 16
                    | clamp(f[4] * r + f[5] * g + f[6] * b + f[7]) << 8 | clamp(f[8] * r + f[9] * g + f[10] * b + f[11]);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * In place on a mutable bitmap: smooth (0-100) averages each pixel with its neighbours within
     * smooth / 10 pixels; white (0-100) lifts dark tones along a log curve, more as it grows.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smooth, float white) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), radius = Math.round(smooth / 10);
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (radius > 0) px = blur(blur(px, w, h, radius, 1, w), w, h, radius, w, 1);
        if (white > 0) {
            double beta = 1 + white / 10.0, log = Math.log(beta);
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                int r = (int) (255 * Math.log(((c >> 16) & 255) / 255.0 * (beta - 1) + 1) / log);
                int g = (int) (255 * Math.log(((c >> 8) & 255) / 255.0 * (beta - 1) + 1) / log);
                int b = (int) (255 * Math.log((c & 255) / 255.0 * (beta - 1) + 1) / log);
                px[i] = (c & 0xFF000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** A box blur along one direction: step is the index distance between neighbours, stride between lines. */
    private static int[] blur(int[] px, int w, int h, int radius, int step, int stride) {
        int[] out = new int[px.length];
        int lines = step == 1 ? h : w, len = step == 1 ? w : h;
        for (int l = 0; l < lines; l++) {
            int base = l * stride;
            for (int k = 0; k < len; k++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int d = Math.max(0, k - radius); d <= Math.min(len - 1, k + radius); d++, n++) {
                    int c = px[base + d * step];
                    r += (c >> 16) & 255;
                    g += (c >> 8) & 255;
                    b += c & 255;
                }
                out[base + k * step] = (px[base + k * step] & 0xFF000000) | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
