package adcallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Stand-in for the ad wrapper's full-screen ad callback (not served): the app overrides what it needs. */
public class BaseTask {
    public void onAdDismissed() {
    }

    public void onNextAction() {
    }

    public void recordAdTime() {
    }

    public void storeInterstitial(InterstitialAd interstitialAd) {
    }
}
