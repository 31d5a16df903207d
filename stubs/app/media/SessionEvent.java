package app.media;

/** Stand-in for a Crashlytics session event: when it happened and of which kind it is. */
public final class SessionEvent {
    public final long timestamp;
    public final String type;

    public SessionEvent(long timestamp, String type) {
        this.timestamp = timestamp;
        this.type = type;
    }
}
