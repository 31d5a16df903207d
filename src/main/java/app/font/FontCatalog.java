/*
 * Builds a size-16 LruCache, a SimpleArrayMap and a TaggedValue on each construction.
 */
package app.font;

public final class FontCatalog {
    public FontCatalog() {
        new androidx.collection.LruCache(16);
        new androidx.collection.SimpleArrayMap();
        new app.common.TaggedValue(22);
    }
}
