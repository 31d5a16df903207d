package collect.readonly;

import markers.CollectionMarker;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ReadOnlySetBase extends AbstractSet implements Set, CollectionMarker {
    /**
     * size() is final, so subclasses supply the count through computeSize().
     */
    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();
}
