/*
 * AbstractList base whose final size() and remove(int) forward to computeSize and removeAt, so
 * subclasses implement those two instead of overriding size and remove.
 */
package collect.readonly;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;

public abstract class ReadOnlyListBase extends AbstractList implements List, KMutableList {
    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }

    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();

    public abstract Object removeAt(int index);
}
