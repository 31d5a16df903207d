/*
 * AbstractCollection base whose final size() delegates to computeSize, so subclasses report their
 * count only through computeSize.
 */
package collect.readonly;

import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ReadOnlyCollection extends AbstractCollection implements Collection, KMutableCollection {
    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();
}
