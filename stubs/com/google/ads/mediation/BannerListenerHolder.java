package com.google.ads.mediation;

/** Stand-in for Google Mobile Ads' banner listener wrapper (the ads SDK is not served): holds its banner. */
public class BannerListenerHolder {
    public Object bannerHolder;
}
