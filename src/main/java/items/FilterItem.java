package items;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * One filter of the filter panel: its name in R.array.filters, its preview and whether it is the
 * chosen one.
 */
public final class FilterItem implements Serializable {
    public final String name;
    /**
     * Transient, so serializing skips the preview; a deserialized item has it null.
     */
    public final transient Bitmap imageSource;
    public boolean selected;

    public FilterItem(String name, Bitmap imageSource) {
        this.name = name;
        this.imageSource = imageSource;
    }
}
