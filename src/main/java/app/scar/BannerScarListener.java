/*
 * Banner listener that BannerScarAdLoader creates for itself, holding the Unity banner handler and
 * the loader alongside a ScarBannerAdListener built around this listener.
 */
package app.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import adlisteners.ScarBannerAdListener;
import adlisteners.ScarListenerBase;

public final class BannerScarListener extends ScarListenerBase {
    public final ScarBannerAdListener adListener;
    public final BannerScarAdLoader bannerLoader;
    public final com.unity3d.scar.adapter.common.IScarBannerAdListenerWrapper handler;

    /**
     * The ScarBannerAdListener wraps this listener and is what BannerScarAdLoader installs on its AdView.
     */
    public BannerScarListener(ScarBannerAdHandler handler, BannerScarAdLoader adLoader) {
        super(1);
        this.adListener = new ScarBannerAdListener(this, 1);
        // The ScarBannerAdHandler is stored under the wrapper interface type, so only that
        // interface's methods can be reached through handler.
        this.handler = handler;
        this.bannerLoader = adLoader;
    }
}
