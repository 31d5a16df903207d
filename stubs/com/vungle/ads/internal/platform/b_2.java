package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for the Vungle ads SDK's Android platform under a shrunk name (the ads SDK is not served): keeps the app set id. */
public class b_2 {
    public AppSetIdInfo appSetIdInfo;

    public static void b(b_2 platform, AppSetIdInfo info) {
        platform.appSetIdInfo = info;
    }
}
