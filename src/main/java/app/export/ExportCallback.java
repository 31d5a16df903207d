package app.export;

/** Injector interface of the activity component; it declares no members. */
public interface ExportCallback {
}
