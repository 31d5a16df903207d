package enums;

/**
 * Stand-in for the shrinker's helper over enums stored as ints (value = ordinal + 1, 0 = null):
 * only the member the project's read-only iterator calls.
 */
public final class AdTypeEnum {
    private AdTypeEnum() {
    }

    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
