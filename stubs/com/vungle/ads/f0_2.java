package com.vungle.ads;

/** Stand-in for the Vungle ads SDK's base ad under a shrunk name (the ads SDK is not served). */
public class f0_2 {
}
