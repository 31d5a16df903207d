/*
 * Base for loaders that build a Google AdRequest from adConfig.requestData and hand it to a
 * subclass's onLoadAd. Subclasses must assign listener in their constructors, because loadAd calls
 * setLoadCallback on it and their onLoadAd casts it; adObject is the slot that
 * FullscreenScarAdLoader.show reads the loaded ad from.
 */
package app.scar;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import adconfig.AdLoadCallback;
import adconfig.AdRequestConfig;

import adlisteners.ScarListenerBase;

import adrequest.AdRequestFactory;

public abstract class ScarAdLoader {
    public final Context context;
    public final AdRequestConfig adConfig;
    public final AdRequestFactory requestBuilder;
    public final com.unity3d.scar.adapter.common.IAdsErrorHandler errorHandler;
    public ScarListenerBase listener;
    public Object adObject;

    public ScarAdLoader(Context context, AdRequestConfig adConfig, AdRequestFactory requestBuilder,
            com.unity3d.scar.adapter.common.IAdsErrorHandler errorHandler) {
        this.context = context;
        this.adConfig = adConfig;
        this.requestBuilder = requestBuilder;
        this.errorHandler = errorHandler;
    }

    public final void loadAd(AdLoadCallback adLoadCallback) {
        AdRequest adRequest = requestBuilder.buildRequest(adConfig.requestData);
        // With a null callback setLoadCallback is not called, so the listener keeps whatever load
        // callback it already has.
        if (adLoadCallback != null) {
            listener.setLoadCallback(adLoadCallback);
        }
        onLoadAd(adRequest);
    }

    public abstract void onLoadAd(AdRequest adRequest);
}
