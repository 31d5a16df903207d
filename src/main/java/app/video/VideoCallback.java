package app.video;

/** Injector interface of the fragment component; it declares no members. */
public interface VideoCallback {
}
