/*
 * Resolves image assets for an animation: the constructor normalizes a base URL, keeps a shared
 * map from keys to image assets, and takes an application context only when the drawable callback
 * is a View. Bitmaps are then attached to existing assets under one global lock.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import java.util.Map;

public final class ImageCache {
    public static final Object LOCK = new Object();
    public final String baseUrl;
    public final Map bitmapStore;
    public final Context context;

    public ImageCache(Drawable.Callback callback, String baseUrl, Map bitmapStore) {
        // Adds a trailing slash when one is missing, so "images" becomes "images/" and "images/"
        // stays unchanged; TextUtils.isEmpty also covers null, so null or empty is stored as is.
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            this.baseUrl = baseUrl + "/";
        } else {
            this.baseUrl = baseUrl;
        }
        this.bitmapStore = bitmapStore;
        // Any non-View callback leaves context null, so callers must handle a missing context.
        if(!(callback instanceof View)) {
            context = null;
        } else{
            context = ((View) callback).getContext().getApplicationContext();
        }
    }

    /**
     * key must already map to a LottieImageAsset.
     */
    public final void putBitmap(Bitmap bitmap, String key) {
        // LOCK is static, so putBitmap calls on every ImageCache instance are serialized against
        // each other.
        synchronized (LOCK) {
            ((LottieImageAsset)bitmapStore.get(key)).setBitmap(bitmap);
        }
    }
}
