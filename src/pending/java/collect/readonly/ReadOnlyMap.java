package collect.readonly;

import markers.ReadOnlyMarker;

import java.util.Map;

public interface ReadOnlyMap extends Map, ReadOnlyMarker {

    /**
     * Implementers must provide copy() alongside the usual Map methods.
     */
    public Object copy();
}
