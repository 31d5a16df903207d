package adcallback;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ad wrapper's native ad callback (not served): the app overrides what it needs. */
public class AdCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void clearAdContainer() {
    }

    public void onAdDismissed() {
    }
}
