/*
 * Marker interface with no methods, so implementing it adds nothing.
 */
package app.videoedit;

public interface VideoEditCallback {
}
