package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import adcallback.AdCallback;
import adcallback.BaseTask;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.banner.BannerConfig;

/**
 * Stand-in for the ad wrapper's ad manager (not served): ads count as enabled (nothing is bought),
 * but none loads; each request answers as a failed ad does.
 */
public class AdManagerProvider {
    private static final AdManagerProvider INSTANCE = new AdManagerProvider();
    public Dialog dialog;
    public Object pendingInterstitial;
    public static boolean isPackageListed;

    public static AdManagerProvider getInstance() {
        return INSTANCE;
    }

    public boolean isAdEnabled() {
        return true;
    }

    public static AdManagerProvider getInstance(android.content.Context context) {
        return INSTANCE;
    }

    public boolean canShowAds() {
        return isAdEnabled();
    }

    public boolean isResumeAdEnabled() {
        return true;
    }

    public void showAdOnResume(Activity activity, BaseTask callback) {
    }

    public void loadBanner(Activity activity, ViewGroup banner, ViewGroup shimmer, BannerConfig config) {
        banner.setVisibility(View.GONE);
        shimmer.setVisibility(View.GONE);
    }

    public void loadBanner(Activity activity, String unitId) {
    }

    /** The failure comes on the main thread after the call returns, as a real load's answer does. */
    public void loadNativeAd(Activity activity, AdCallback callback, String unitId) {
        new Handler(Looper.getMainLooper()).post(callback::clearAdContainer);
    }

    /** Fills an ad view from a loaded ad; none loads here, so nothing calls it with one. */
    public void bindNativeAd(NativeAd nativeAd, NativeAdView view) {
    }

    /** Draws a loaded native ad into container; none loads, so nothing is drawn. */
    public void showNativeAd(Activity activity, NativeAd nativeAd, ViewGroup container) {
    }

    /** No interstitial loads, so the task goes on at once as after a failed ad. */
    public void showInterstitial(Activity activity, String adUnitId, BaseTask callback) {
        callback.onNextAction();
    }

    /** No ad is shown, so there is no revenue to report. */
    public static void trackAdRevenue(android.content.Context context, com.google.android.gms.ads.AdValue adValue, String adUnitId, int format) {
    }
}
