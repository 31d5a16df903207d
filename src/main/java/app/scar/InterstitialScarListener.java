/*
 * Interstitial listener created by FullscreenScarAdLoader that keeps the Unity interstitial
 * handler and its loader, and builds two callbacks around itself: loadCallback, which the loader
 * passes to InterstitialAd.load, and showCallback.
 */
package app.scar;

import com.nlbn.ads.util.AdCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adlisteners.ScarFullScreenContentCallback;
import adlisteners.ScarListenerBase;

public final class InterstitialScarListener extends ScarListenerBase {
    public final AdCallback loadCallback;
    public final ScarFullScreenContentCallback showCallback;
    public final ScarInterstitialAdHandler handler;
    public final FullscreenScarAdLoader adLoader;

    public InterstitialScarListener(ScarInterstitialAdHandler handler, FullscreenScarAdLoader adLoader) {
        super(1);
        this.loadCallback = new AdCallback(this, 2);
        this.showCallback = new ScarFullScreenContentCallback(this, 2);
        this.handler = handler;
        this.adLoader = adLoader;
    }
}
