package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' paid-event value (the ads SDK is not served); no ad is shown, so none is paid. */
public class AdValue {
}
