package com.google.ads.mediation.pangle;

/** Stand-in for the Google Mobile Ads Pangle adapter: its log tag. */
public final class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}
