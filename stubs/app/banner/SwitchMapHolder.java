package app.banner;

/**
 * Stand-in for the ad wrapper's switch map over its banner types (the ads SDK is not served): type ordinal i takes
 * case i + 1 (1 banner, 2 medium rectangle, 3-5 adaptive).
 */
public final class SwitchMapHolder {
    public static final int[] ordinalMap = {1, 2, 3, 4, 5};
}
