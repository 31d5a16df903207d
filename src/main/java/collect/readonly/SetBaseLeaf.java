/*
 * Empty subclass of SetBaseImpl that declares no members of its own.
 */
package collect.readonly;

public class SetBaseLeaf extends SetBaseImpl {
}
