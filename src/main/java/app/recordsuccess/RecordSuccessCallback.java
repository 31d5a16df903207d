package app.recordsuccess;

/** Injector interface of the activity component; it declares no members. */
public interface RecordSuccessCallback {
}
