/*
 * Bidirectional list iterator over a ReadOnlyList that walks by an index inherited from
 * IndexedIteratorBase; stepping back reads through list.get, and add and set always throw.
 */
package collect.readonly;

import iteration.IndexedIteratorBase;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends IndexedIteratorBase implements ListIterator {
    public final ReadOnlyList list;

    public final void add(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean hasPrevious() {
        return index > 0;
    }

    public final int nextIndex() {
        return index;
    }

    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            // The index is decremented before the read, so from index 3 previous returns element 2
            // and leaves the index at 2.
            return list.get(--index);
        }
    }

    public final int previousIndex() {
        return index - 1;
    }

    public final void set(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super(list, 6);
        this.list = list;
        int size = list.size();
        // The start index is checked against the list size before it is stored.
        ReadOnlyList.Companion.checkPositionIndex(index, size);
        this.index = index;
    }
}
