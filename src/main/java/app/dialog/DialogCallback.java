package app.dialog;

/** Injector interface of the activity component; it declares no members. */
public interface DialogCallback {
}
