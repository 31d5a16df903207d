package com.vungle.ads;

/** Stand-in for the Vungle ads SDK's base ad under a shrunk name (the ads SDK is not served). */
public class f0_2 {
    /** No ad loads, so a load error has no listener to tell. */
    public static void b(f0_2 ad, v2_2 error) {
    }
}
