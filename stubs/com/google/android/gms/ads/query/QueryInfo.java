package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/** Stand-in for Google Mobile Ads' query info (the ads SDK is not served): no signal is made, each request fails. */
public abstract class QueryInfo {
    /**
     * Fails synchronously, unlike the SDK.
     */
    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        callback.onFailure("No signal: the ads SDK is not in this build");
    }

    public abstract String getQuery();
}
