package com.facebook;

/** Stand-in for the Facebook SDK's global settings: the application id (d), none until one is set. */
public final class u_2 {
    public static volatile String d;

    public static String b() {
        return d;
    }
}
