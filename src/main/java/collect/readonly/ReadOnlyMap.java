/*
 * Map interface that adds a copy() method returning an Object.
 */
package collect.readonly;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface ReadOnlyMap extends Map, KMappedMarker {

    public Object copy();
}
