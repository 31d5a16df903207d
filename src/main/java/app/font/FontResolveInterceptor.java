/*
 * Value type around one integer weight adjustment: two instances are equal exactly when their
 * adjustments match, and the hash code is the adjustment itself, so equal objects always hash
 * alike.
 */
package app.font;

public final class FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontResolveInterceptor)) return false;
        FontResolveInterceptor otherInterceptor = (FontResolveInterceptor) other;
        return fontWeightAdjustment == otherInterceptor.fontWeightAdjustment;
    }

    @Override
    public int hashCode() {
        return fontWeightAdjustment;
    }

    @Override
    public String toString() {
        // The printed label is fixed text and does not follow the class name.
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + fontWeightAdjustment
                + ')';
    }
}
