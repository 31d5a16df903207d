/*
 * Ad task whose integer kind picks its role: kind 0 stamps the last ad time, and kinds 1 to 3 each
 * fill one shared interstitial slot in AdSettings.
 */
package app.main;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callbacks.AdSettings;
import adcallback.BaseTask;
import ui.file_picker.ActivityHelper;

public final class InterstitialAdCallback extends BaseTask {
    public final int kind;

    public InterstitialAdCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void recordAdTime() {
        switch (this.kind) {
            case 0:
                // When shouldSkipAds is true the previous lastAdTime is kept.
                if (!ActivityHelper.shouldSkipAds()) {
                    AdSettings.lastAdTime = System.currentTimeMillis();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void storeInterstitial(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 1:
                AdSettings.firstInterstitial = interstitialAd;
                return;
            case 2:
                AdSettings.secondInterstitial = interstitialAd;
                return;
            case 3:
                AdSettings.thirdInterstitial = interstitialAd;
                return;
            // Kind 0 or any value above 3 stores nothing, and the ad is dropped.
            default:
                return;
        }
    }
}
