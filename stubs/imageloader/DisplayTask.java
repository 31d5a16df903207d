package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.InputStream;

/**
 * Stand-in for the inlined image loader's load-and-display task: decodes an "assets://" image
 * under its uri's lock, keeps it in the memory cache and shows it on the view if the view still
 * waits for it (on the handler when there is one).
 */
public final class DisplayTask implements Runnable {
    public final ImageLoader.Engine engine;
    public final ImageLoadingInfo info;
    public final Handler handler;

    public DisplayTask(ImageLoader.Engine engine, ImageLoadingInfo info, Handler handler) {
        this.engine = engine;
        this.info = info;
        this.handler = handler;
    }

    @Override
    public void run() {
        LoaderConfiguration cfg = ImageLoader.getInstance().configuration;
        info.lock.lock();
        Bitmap bitmap;
        try {
            bitmap = cfg.memoryCache.get(info.memoryCacheKey);
            if (bitmap == null) {
                try (InputStream in = cfg.resources.getAssets().open(info.uri.substring("assets://".length()))) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // Any failure ends the task silently; the real loader would show its fail
                    // image and tell the listener.
                    return;
                }
                if (bitmap == null) return;
                if (info.options.cacheInMemory) cfg.memoryCache.put(info.memoryCacheKey, bitmap);
            }
        } finally {
            info.lock.unlock();
        }
        Bitmap result = bitmap;
        Runnable display = () -> {
            if (info.memoryCacheKey.equals(engine.cacheKeysForViews.get(info.target.getId()))) {
                engine.cacheKeysForViews.remove(info.target.getId());
                prefs.PreferenceStore.displayBitmap(result, info.target);
            }
        };
        if (handler == null) display.run();
        else handler.post(display);
    }
}
