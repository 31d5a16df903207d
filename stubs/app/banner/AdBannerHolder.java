package app.banner;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/** Stand-in for the ad wrapper's banner holder (the ads SDK is not served): its context and banner view. */
public class AdBannerHolder {
    public final Context context;
    public final AdView adView;
    public final Context activity;
    /** The wrapper's banner type, stored as ordinal + 1 (1 = plain banner). */
    public int bannerType = 1;
    public boolean adSizeSet;

    public AdBannerHolder(Context context, AdView adView) {
        this.context = context;
        this.adView = adView;
        this.activity = context;
    }

    /** The screen width in dp, which an adaptive banner fills. */
    public static int getAdWidth(AdBannerHolder holder) {
        android.util.DisplayMetrics metrics = holder.activity.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }

    /** No ad loads: the load ends at once, as a failed one does, and onDone runs. */
    public void loadAd(Runnable onDone) {
        if (onDone != null) onDone.run();
    }
}
