package app.click;

/** Injector interface of the activity component; it declares no members. */
public interface ClickCallback {
}
