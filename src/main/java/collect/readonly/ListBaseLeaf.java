/*
 * Empty subclass of ListBaseFinal that declares no members of its own.
 */
package collect.readonly;

public class ListBaseLeaf extends ListBaseFinal {
}
