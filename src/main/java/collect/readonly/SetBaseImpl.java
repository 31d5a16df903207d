/*
 * Empty subclass of SetBase that declares no members of its own.
 */
package collect.readonly;

public class SetBaseImpl extends SetBase {
}
