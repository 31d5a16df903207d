package app.banner;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/** Stand-in for the ad wrapper's banner holder (the ads SDK is not served): its context and banner view. */
public class AdBannerHolder {
    public final Context context;
    public final AdView adView;

    public AdBannerHolder(Context context, AdView adView) {
        this.context = context;
        this.adView = adView;
    }
}
