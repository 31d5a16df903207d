package iteration;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Stand-in for the Kotlin standard library's index-based iterator over a read-only list: walks the
 * list from index on and removes nothing. mode names the kind of iterator; the project builds only 6.
 */
public class IndexedIteratorBase implements Iterator, KMappedMarker {
    private final List list;
    public int index;

    public IndexedIteratorBase(Object list, int mode) {
        this.list = (List) list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
