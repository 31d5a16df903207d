package app.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Stand-in for the ad wrapper's banner-plugin controller (the ads SDK is not served): a load gets no ad, so it ends
 * as a failed load does (AdLoadTask kind 1 clears the container), and the next load is due refreshSeconds later.
 */
public class BannerController {
    public final ViewGroup adContainer;
    public final int refreshSeconds;
    public long nextLoadAt;
    public boolean stopped;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BannerController(ViewGroup adContainer, BannerConfig config) {
        this.adContainer = adContainer;
        this.refreshSeconds = config.refreshSeconds;
    }

    public void loadAd() {
        new AdLoadTask(this, 1).run();
    }

    public void scheduleReload() {
        handler.postDelayed(new AdLoadTask(this, 0), Math.max(0L, nextLoadAt - System.currentTimeMillis()));
    }
}
