package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' banner size in dp. */
public class AdSize {
    public final int width;
    public final int height;
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as given (in dp) with the plain banner's height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(android.content.Context context, int width) {
        // Height fixed at 50; the SDK derives it per screen.
        return new AdSize(width, 50);
    }

    public int getWidthInPixels(android.content.Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(android.content.Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
