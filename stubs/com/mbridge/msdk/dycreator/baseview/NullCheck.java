package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for a shrunk helper filed under this SDK's package: checkNotNull is the null check Kotlin puts on a
 * lambda's parameter (ConsumerAdapter kind 24, InitTask kind 2).
 */
public final class NullCheck {
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
