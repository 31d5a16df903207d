package app.callbacks;

/** Stand-in for Crashlytics' app-quality session subscriber, which event storage only holds on to. */
public final class SessionDataStore {
}
