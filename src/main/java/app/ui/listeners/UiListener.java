package app.ui.listeners;

/** Injector interface of the activity component; it declares no members. */
public interface UiListener {
}
