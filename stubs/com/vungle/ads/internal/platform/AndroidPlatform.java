package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for the Vungle ads SDK's Android platform (the ads SDK is not served): keeps the app set id. */
public class AndroidPlatform {
    public AppSetIdInfo appSetIdInfo;

    /** There is no web view user agent here, so the consumer gets none. */
    public static void getUserAgent(AndroidPlatform platform, function.ValueConsumer consumer) {
        consumer.accept(null);
    }

    public static void updateAppSetId(AndroidPlatform platform, AppSetIdInfo info) {
        platform.appSetIdInfo = info;
    }
}
