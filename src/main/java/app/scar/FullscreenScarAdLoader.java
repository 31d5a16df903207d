/*
 * Loads and shows either interstitial or rewarded Google Mobile Ads through one class, with adType
 * fixed by whichever constructor ran. Each constructor installs the matching listener,
 * InterstitialScarListener or RewardedScarListener, and both onLoadAd and show switch on adType
 * and cast that listener to reach its callbacks. show expects adObject to hold an ad of the
 * matching type, and when it is null the error handler receives an ad-not-loaded error instead.
 */
package app.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adconfig.AdRequestConfig;
import adconfig.AdShowable;

import adrequest.AdRequestFactory;

public final class FullscreenScarAdLoader extends ScarAdLoader implements AdShowable {
    // 0 = interstitial, 1 = rewarded
    public final int adType;

    public FullscreenScarAdLoader(
            Context context, AdRequestFactory adRequestWrapper,
            AdRequestConfig adConfig, com.unity3d.scar.adapter.common.IAdsErrorHandler errorHandler,
            ScarInterstitialAdHandler interstitialAdListener) {
        super(context, adConfig, adRequestWrapper, errorHandler);
        adType = 0;
        listener = new InterstitialScarListener(interstitialAdListener, this);
    }

    public FullscreenScarAdLoader(
            Context context, AdRequestFactory adRequestWrapper,
            AdRequestConfig adConfig, com.unity3d.scar.adapter.common.IAdsErrorHandler errorHandler,
            ScarRewardedAdHandler rewardedAdListener) {
        super(context, adConfig, adRequestWrapper, errorHandler);
        adType = 1;
        listener = new RewardedScarListener(rewardedAdListener, this);
    }

    @Override
    public final void show(Activity activity) {
        switch (adType) {
            case 0:
                if (adObject != null) {
                    ((InterstitialAd) adObject).show(activity);
                } else {
                    // Nothing is shown; the missing ad is reported through errorHandler, with
                    // adConfig identifying the placement.
                    errorHandler.handleError(com.unity3d.scar.adapter.common.GMAAdsError.AdNotLoadedError(adConfig));
                }
                break;
            // Any adType other than 0 takes the rewarded path, although the constructors only ever
            // assign 1 here.
            default:
                // Unlike interstitials, a rewarded show also takes the listener's showListener,
                // which RewardedScarListener builds at construction.
                if (adObject != null) {
                    ((RewardedAd) adObject).show(activity, ((RewardedScarListener) listener).showListener);
                } else {
                    errorHandler.handleError(com.unity3d.scar.adapter.common.GMAAdsError.AdNotLoadedError(adConfig));
                }
                break;
        }
    }

    @Override
    public final void onLoadAd(AdRequest adRequest) {
        switch (adType) {
            case 0:
                // The loaded ad is not returned; it is delivered asynchronously to the listener's
                // loadCallback.
                InterstitialAd.load(
                        context,
                        adConfig.adUnitId,
                        adRequest,
                        ((InterstitialScarListener) listener).loadCallback);
                break;
            default:
                // Both casts hold because each constructor pairs its adType value with the
                // matching listener class.
                RewardedAd.load(
                        context,
                        adConfig.adUnitId,
                        adRequest,
                        ((RewardedScarListener) listener).loadListener);
                break;
        }
    }
}
