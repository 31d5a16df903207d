/*
 * Static guard that rejects an end index larger than a size.
 */
package collect.readonly;

public class RangeChecks {
    public RangeChecks() {
        super();
    }

    public static final void checkToIndex(int toIndex, int size) {
        // Equal values pass: toIndex 5 with size 5 is fine, while 6 throws.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
