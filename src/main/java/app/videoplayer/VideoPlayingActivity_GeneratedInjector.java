package app.videoplayer;

/** Injector interface of the activity component; it declares no members. */
public interface VideoPlayingActivity_GeneratedInjector {
}
