package app.editvideo;

/**
 * Component type resolved when a {@link HomeFragment} is attached.
 */
public interface HomeFragment_GeneratedInjector {
}
