package imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Stand-in for the inlined image loader's configuration: the app's resources (assets come from
 * them), default options, no size cap, and a memory cache of 4 MB of bitmaps.
 */
public final class LoaderConfiguration {
    public final Resources resources;
    public final DisplayOptions defaultOptions = new DisplayOptions();
    public int maxImageWidth;
    public int maxImageHeight;
    public final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(4 << 20) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public LoaderConfiguration(Context context) {
        resources = context.getApplicationContext().getResources();
    }
}
