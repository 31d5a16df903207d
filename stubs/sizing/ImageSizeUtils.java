package sizing;

import size.ImageSize;

/** Stand-in for the inlined image loader's size helpers: the largest size a bitmap may have. */
public final class ImageSizeUtils {
    /**
     * The library raises this to the GL maximum texture size when that is larger; here it stays
     * 2048.
     */
    public static final ImageSize maxSize = new ImageSize(2048, 2048, 0, 0);
}
