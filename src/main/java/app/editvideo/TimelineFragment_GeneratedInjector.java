package app.editvideo;

/** Injector interface of the fragment component; it declares no members. */
public interface TimelineFragment_GeneratedInjector {
}
