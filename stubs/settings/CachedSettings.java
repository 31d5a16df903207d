package settings;

/** Stand-in for Crashlytics' settings: when they expire and how many events a session keeps. */
public final class CachedSettings {
    public final long expiresAtMillis;
    public final Limits limits;

    public CachedSettings(long expiresAtMillis, Limits limits) {
        this.expiresAtMillis = expiresAtMillis;
        this.limits = limits;
    }

    public static final class Limits {
        public final int maxEventCount;

        public Limits(int maxEventCount) {
            this.maxEventCount = maxEventCount;
        }
    }
}
