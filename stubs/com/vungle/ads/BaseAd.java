package com.vungle.ads;

/** Stand-in for the Vungle ads SDK's base ad (the ads SDK is not served). */
public class BaseAd {
    /** No ad loads, so a load error has no listener to tell. */
    public static void onLoadFailure(BaseAd ad, VungleError error) {
    }
}
