package imageloader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the inlined image loader's singleton: its configuration (set by init), its engine
 * (which key each view waits for, a lock per uri, the decoding threads) and a listener (none).
 */
public final class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();
    public LoaderConfiguration configuration;
    public final Engine engine = new Engine();
    public Object listener;

    public static ImageLoader getInstance() {
        return instance;
    }

    public void init(LoaderConfiguration configuration) {
        if (this.configuration == null) this.configuration = configuration;
    }

    public static final class Engine {
        public final Map cacheKeysForViews = Collections.synchronizedMap(new HashMap());
        public final Map uriLocks = new WeakHashMap();
        public final Executor taskExecutor = Executors.newFixedThreadPool(2);
    }
}
