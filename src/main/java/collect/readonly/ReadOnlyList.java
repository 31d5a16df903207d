/*
 * A read-only list base: subclasses supply get and size. listIterator hands out a
 * ReadOnlyListIterator starting at the given index.
 */
package collect.readonly;

import java.util.AbstractList;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only list: subclasses give get and size, and its list iterators are ReadOnlyListIterator.
 */
public abstract class ReadOnlyList extends AbstractList implements KMappedMarker {
    public static final Companion Companion = new Companion();

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public static final class Companion {
        /**
         * Positions run from 0 to size inclusive, since an iterator may start past the last
         * element. For size 3, indexes 0 to 3 pass and 4 throws.
         */
        public final void checkPositionIndex(int index, int size) {
            if (index < 0 || index > size) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
            }
        }
    }
}
