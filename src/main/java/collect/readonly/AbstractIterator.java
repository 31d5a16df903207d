/*
 * Iterator base driven by an int state: hasNext answers from the state or asks the subclass's
 * computeNext for an element, next hands out nextValue and sets state back to 2, and remove always
 * throws.
 */
package collect.readonly;

import enums.AdTypeEnum;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractIterator implements Iterator, KMappedMarker {
    public Object nextValue;
    public int state = 2;

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state == 4) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            switch (AdTypeEnum.ordinalOf(state)) {
                case 0:
                    return true;
                case 2:
                    return false;
                default:
                    // State 4 stays set while computeNext runs, so a hasNext call made from inside
                    // it throws instead of recursing; afterwards only state 1 counts as an element
                    // being ready.
                    this.state = 4;
                    this.computeNext();
                    return this.state == 1;
            }
        }
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            this.state = 2;
            return this.nextValue;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();
}
