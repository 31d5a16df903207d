package androidx.fragment.app;

/** Accessor: FragmentManager's logging check is package-private in fragment 1.3.6. */
public final class FragmentLogging {
    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
