package app.editvideo;

/**
 * Component type resolved when an {@link EditVideoFragment} is attached.
 */
public interface EditVideoFragment_GeneratedInjector {
}
