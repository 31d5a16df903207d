package app.ui.setting;

/** Injector interface of the fragment component; it declares no members. */
public interface SettingCallback {
}
