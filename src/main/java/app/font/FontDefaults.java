/*
 * Shared default font spec and catalog, created once at class initialization.
 */
package app.font;

import app.core.FontSpec;

public abstract class FontDefaults {
    public static final FontSpec DEFAULT_SPEC = new FontSpec(2, 0);
    public static final FontCatalog DEFAULT_CATALOG = new FontCatalog();
}
