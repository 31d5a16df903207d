/*
 * AbstractSet base whose final size() forwards to computeSize, which each subclass must implement.
 */
package collect.readonly;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ReadOnlySetBase extends AbstractSet implements Set, KMutableSet {
    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();
}
