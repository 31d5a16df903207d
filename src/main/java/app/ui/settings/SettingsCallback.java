package app.ui.settings;

/** Injector interface of the activity component; it declares no members. */
public interface SettingsCallback {
}
