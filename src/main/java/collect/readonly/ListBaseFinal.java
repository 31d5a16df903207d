/*
 * Empty subclass of ListBaseImpl that declares no members of its own.
 */
package collect.readonly;

public class ListBaseFinal extends ListBaseImpl {
}
