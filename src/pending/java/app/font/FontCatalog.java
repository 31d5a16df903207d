package app.font;

/**
 * Has no fields; constructing it only runs the three constructors below.
 */
public final class FontCatalog {
    public FontCatalog() {
        new app.fontcache.ResultCache();
        new app.fontcache.PermanentCache();
        new app.common.TaggedValue(22);
    }
}
