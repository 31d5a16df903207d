package app.share;

/** Injector interface of the activity component; it declares no members. */
public interface ShareActivity_GeneratedInjector {
}
