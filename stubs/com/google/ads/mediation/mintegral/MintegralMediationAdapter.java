package com.google.ads.mediation.mintegral;

/** Stand-in for the Google Mobile Ads Mintegral adapter: its log tag. */
public final class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
}
