package com.google.ads.mediation;

/** Stand-in for Google Mobile Ads' banner listener wrapper under a shrunk name (the ads SDK is not served): holds its banner. */
public class e_2 {
    public Object d;
}
