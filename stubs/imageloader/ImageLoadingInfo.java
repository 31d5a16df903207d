package imageloader;

import java.util.concurrent.locks.ReentrantLock;

import size.ImageSize;
import ui.imageview.ImageViewTarget;

/**
 * Stand-in for the inlined image loader's loading info: the facts of one load (uri,
 * target view, size, memory cache key, options, listener, the uri's lock).
 */
public final class ImageLoadingInfo {
    public final String uri;
    public final ImageViewTarget target;
    public final ImageSize size;
    public final String memoryCacheKey;
    public final DisplayOptions options;
    public final Object listener;
    public final ReentrantLock lock;

    public ImageLoadingInfo(String uri, ImageViewTarget target, ImageSize size, String memoryCacheKey, DisplayOptions options,
               Object listener, ReentrantLock lock) {
        this.uri = uri;
        this.target = target;
        this.size = size;
        this.memoryCacheKey = memoryCacheKey;
        this.options = options;
        this.listener = listener;
        this.lock = lock;
    }
}
