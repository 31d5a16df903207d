/*
 * Base type giving each registry one insertion-ordered map, the cache field.
 */
package registry;

import java.util.LinkedHashMap;

public abstract class KeyedRegistry {
    public final LinkedHashMap cache = new LinkedHashMap();
}
