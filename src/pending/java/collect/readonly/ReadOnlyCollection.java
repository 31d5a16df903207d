package collect.readonly;

import markers.CollectionMarker;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ReadOnlyCollection extends AbstractCollection implements Collection, CollectionMarker {
    /**
     * size() is final, so subclasses give the count through computeSize().
     */
    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();
}
