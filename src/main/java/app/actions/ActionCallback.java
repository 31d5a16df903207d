package app.actions;

/** Injector interface of the activity component; it declares no members. */
public interface ActionCallback {
}
