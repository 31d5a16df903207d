/*
 * Empty subclass of CollectionBase that declares no members of its own.
 */
package collect.readonly;

public class ListBaseImpl extends CollectionBase {
}
