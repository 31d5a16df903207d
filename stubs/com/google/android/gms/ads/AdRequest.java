package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad request (the ads SDK is not served): a request with nothing in it. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
