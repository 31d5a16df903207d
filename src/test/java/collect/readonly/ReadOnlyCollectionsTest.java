/*
 * Checks the read-only list and the base iterator. The list needs only get and size from a
 * subclass, and on them it builds a two-way list iterator that refuses set, add and remove. The
 * iterator calls computeNext, which stores nextValue and sets state to 1 to offer it, or to 3 to
 * end the iteration.
 */
package collect.readonly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class ReadOnlyCollectionsTest {
    private final ReadOnlyList list = new ReadOnlyList() {
        @Override
        public Object get(int index) {
            return "abc".charAt(index);
        }

        @Override
        public int size() {
            return 3;
        }
    };

    @Test
    public void listIteratesBothWaysAndRefusesChanges() {
        // Starting at index 1, next gives b and then c. previous returns c again and moves the
        // cursor back to index 2, so previousIndex is 1.
        ListIterator it = list.listIterator(1);
        assertEquals('b', it.next());
        assertEquals('c', it.next());
        assertFalse(it.hasNext());
        assertEquals('c', it.previous());
        assertEquals(1, it.previousIndex());
        assertThrows(UnsupportedOperationException.class, () -> it.set('x'));
        assertThrows(UnsupportedOperationException.class, () -> it.add('x'));
        assertThrows(UnsupportedOperationException.class, it::remove);
        // Index 4 is past the size of 3, so no iterator can start there.
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(4));
    }

    @Test
    public void iteratorAsksComputeNextUntilDone() {
        AbstractIterator it = new AbstractIterator() {
            int n;

            @Override
            public void computeNext() {
                if (n < 2) {
                    nextValue = ++n;
                    state = 1;
                } else {
                    state = 3;
                }
            }
        };
        List seen = new ArrayList();
        it.forEachRemaining(seen::add);
        assertEquals(List.of(1, 2), seen);
        assertFalse(it.hasNext());
        assertThrows(UnsupportedOperationException.class, it::remove);
    }
}
