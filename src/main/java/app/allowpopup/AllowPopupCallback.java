package app.allowpopup;

/** Injector interface of the activity component; it declares no members. */
public interface AllowPopupCallback {
}
