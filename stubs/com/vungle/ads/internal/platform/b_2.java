package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for the Vungle ads SDK's Android platform under a shrunk name (the ads SDK is not served): keeps the app set id. */
public class b_2 {
    public AppSetIdInfo appSetIdInfo;

    /** There is no web view user agent here, so the consumer gets none. */
    public static void a(b_2 platform, function.ValueConsumer consumer) {
        consumer.accept(null);
    }

    public static void b(b_2 platform, AppSetIdInfo info) {
        platform.appSetIdInfo = info;
    }
}
