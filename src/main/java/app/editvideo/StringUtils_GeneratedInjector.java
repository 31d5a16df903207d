package app.editvideo;

/**
 * Component type resolved when a {@link StringUtils} fragment is attached.
 */
public interface StringUtils_GeneratedInjector {
}
