package androidx.emoji2.text;

/**
 * Stand-in for Firebase Remote Config's settings and their builder under a shortened name (not
 * served): a sets the minimum fetch interval, the copy constructor builds the settings.
 */
public class a0_2 {
    public long minimumFetchIntervalInSeconds = 43200L;

    public a0_2() {
    }

    public a0_2(a0_2 builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public a0_2 a(long seconds) {
        minimumFetchIntervalInSeconds = seconds;
        return this;
    }
}
