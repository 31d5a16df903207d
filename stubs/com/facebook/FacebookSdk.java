package com.facebook;

/** Stand-in for the Facebook SDK's global settings: the application id, none until one is set. */
public final class FacebookSdk {
    public static volatile String applicationId;
    /** The application context, once the SDK is started with one. */
    public static volatile android.content.Context context;

    public static android.content.Context getApplicationContext() {
        if (context == null) throw new IllegalStateException("The SDK has not been initialized");
        return context;
    }

    public static String getApplicationId() {
        // Gives null before the SDK starts, unlike the Facebook SDK, which throws.
        return applicationId;
    }
}
