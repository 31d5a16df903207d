package com.google.android.gms.ads.query;

/** Stand-in for Google Mobile Ads' query-info (bidding signal) callback. */
public abstract class QueryInfoGenerationCallback {
    public void onFailure(String error) {
    }

    public void onSuccess(QueryInfo queryInfo) {
    }
}
