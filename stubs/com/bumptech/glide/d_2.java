package com.bumptech.glide;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for a shrinker-merged holder of library helpers: kotlinx-coroutines' top-level helpers that
 * concurrent.dispatch.IoDispatcher calls, and the Pangle adapter's error factory.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * An int system property, or defaultValue when unset; bit 4 of mask means minValue 1, bit 8 maxValue
     * Integer.MAX_VALUE. Values out of range or not numbers throw.
     */
    public static int systemProp(String name, int defaultValue, int minValue, int maxValue, int mask) {
        if ((mask & 4) != 0) minValue = 1;
        if ((mask & 8) != 0) maxValue = Integer.MAX_VALUE;
        String value = System.getProperty(name);
        if (value == null) return defaultValue;
        int parsed;
        try {
            // Surrounding spaces are trimmed first, unlike kotlinx-coroutines, which reports such
            // a value as unrecognized.
            parsed = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** Checks a parallelism level. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, "com.google.ads.mediation.pangle");
    }
}
