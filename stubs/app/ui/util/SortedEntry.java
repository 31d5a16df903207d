package app.ui.util;

/**
 * Stand-in for an unidentified library entry that registry.ImageRegistry (type 4) keeps sorted by a.b.
 */
public final class SortedEntry {
    public final Key a;

    public SortedEntry(int order) {
        a = new Key(order);
    }

    public static final class Key {
        public final int b;

        Key(int b) {
            this.b = b;
        }
    }
}
