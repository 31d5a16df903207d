/*
 * Rewarded listener created by FullscreenScarAdLoader that keeps the Unity rewarded handler and
 * its loader, and builds three callbacks around itself: loadListener goes to RewardedAd.load,
 * showListener goes to RewardedAd.show, and timeoutListener is a full-screen content callback.
 */
package app.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.bridge.DelegateAdapter;

import adlisteners.ScarFullScreenContentCallback;
import adlisteners.ScarRewardedAdLoadCallback;
import adlisteners.ScarListenerBase;

public final class RewardedScarListener extends ScarListenerBase {
    public final ScarRewardedAdLoadCallback loadListener;
    public final DelegateAdapter showListener;
    public final ScarFullScreenContentCallback timeoutListener;
    public final ScarRewardedAdHandler handler;
    public final FullscreenScarAdLoader adLoader;

    public RewardedScarListener(ScarRewardedAdHandler handler, FullscreenScarAdLoader adLoader) {
        super(1);
        this.loadListener = new ScarRewardedAdLoadCallback(this, 1);
        this.showListener = new DelegateAdapter(this, 17);
        this.timeoutListener = new ScarFullScreenContentCallback(this, 3);
        this.handler = handler;
        this.adLoader = adLoader;
    }
}
