package imageloader;

import android.graphics.drawable.Drawable;
import android.os.Handler;

/**
 * Stand-in for the inlined image loader's display options and their builder (one class here):
 * images shown while loading or for an empty uri, and how the load runs.
 */
public final class DisplayOptions {
    public boolean cacheInMemory;
    public int loadingImageRes;
    public Drawable loadingDrawable;
    public int emptyUriImageRes;
    public Drawable emptyUriDrawable;
    public boolean resetViewBeforeLoading;
    public boolean syncLoading;
    public Handler handler;

    public DisplayOptions() {
    }

    public DisplayOptions(DisplayOptions builder) {
        cacheInMemory = builder.cacheInMemory;
        loadingImageRes = builder.loadingImageRes;
        loadingDrawable = builder.loadingDrawable;
        emptyUriImageRes = builder.emptyUriImageRes;
        emptyUriDrawable = builder.emptyUriDrawable;
        resetViewBeforeLoading = builder.resetViewBeforeLoading;
        syncLoading = builder.syncLoading;
        handler = builder.handler;
    }
}
