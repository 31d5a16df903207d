package app.ui.util;

/**
 * Stand-in for an unidentified library entry that registry.ImageRegistry (type 4) keeps sorted by key.order.
 */
public final class SortedEntry {
    public final Key key;

    public SortedEntry(int order) {
        key = new Key(order);
    }

    public static final class Key {
        public final int order;

        Key(int order) {
            this.order = order;
        }
    }
}
