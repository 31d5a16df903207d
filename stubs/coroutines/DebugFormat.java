package coroutines;

/**
 * Stand-in for kotlinx-coroutines' debug-string helper (internal there): an object's identity hash in hex.
 */
public final class DebugFormat {
    private DebugFormat() {
    }

    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
