/*
 * Removes and returns a list's last element, throwing NoSuchElementException on an empty list.
 */
package collect.readonly;

import java.util.List;
import java.util.NoSuchElementException;

public class SetBase {
    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }
}
