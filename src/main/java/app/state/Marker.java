/*
 * Empty marker interface; ActivityComponentImpl implements it without adding members.
 */
package app.state;

public interface Marker {
}
