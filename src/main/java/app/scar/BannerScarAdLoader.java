/*
 * Banner form of ScarAdLoader that loads into an AdView it creates at construction. The
 * constructor installs a BannerScarListener as the shared listener. onLoadAd is reached through
 * the base loadAd; it adds the AdView to the container, sizes it from width and height, and sets
 * the unit id from adConfig and the listener's wrapper before starting the request.
 */
package app.scar;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import adconfig.AdRequestConfig;

import adrequest.AdRequestFactory;

public final class BannerScarAdLoader extends ScarAdLoader {
    public final RelativeLayout bannerContainer;
    public final int height;
    public final int width;
    public final AdView adView;

    public BannerScarAdLoader(
            Context context, RelativeLayout relativeLayout,
            AdRequestFactory adRequestWrapper, AdRequestConfig adConfig,
            int width, int height,
            com.unity3d.scar.adapter.common.IAdsErrorHandler errorHandler,
            ScarBannerAdHandler bannerAdListener) {
        super(context, adConfig, adRequestWrapper, errorHandler);
        this.bannerContainer = relativeLayout;
        this.width = width;
        this.height = height;
        adView = new AdView(context);
        listener = new BannerScarListener(bannerAdListener, this);
    }

    @Override
    public final void onLoadAd(AdRequest adRequest) {
        // adView is always assigned in the constructor, so only a null container stops the load
        // here, and no error is reported when that happens.
        if (bannerContainer == null || adView == null) return;
        bannerContainer.addView(adView);
        adView.setAdSize(new AdSize(width, height));
        adView.setAdUnitId(adConfig.adUnitId);
        // The cast holds because the constructor always assigns a BannerScarListener; the AdView
        // gets its adListener wrapper, not the listener itself.
        adView.setAdListener(((BannerScarListener) listener).adListener);
        adView.loadAd(adRequest);
    }
}
