package app.common;

/** Stand-in for a library's lock object (Compose text's synchronized object); the mode is kept as given. */
public final class TaggedValue {
    public final int mode;

    public TaggedValue(int mode) {
        this.mode = mode;
    }
}
