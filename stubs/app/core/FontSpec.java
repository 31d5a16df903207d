package app.core;

/** Stand-in for Compose text's typeface request cache settings: two ints kept as given. */
public final class FontSpec {
    public final int kind;
    public final int flags;

    public FontSpec(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
