package collect.readonly;

/**
 * Declares no members; the list bases extend it.
 */
public class CollectionBase {
}
