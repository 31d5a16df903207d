package app.notify;

/** Injector interface of the activity component; it declares no members. */
public interface NotifyCallback {
}
