/*
 * Empty class with no members, carrying no state or behaviour.
 */
package collect.readonly;

public class EmptyMarker {
}
