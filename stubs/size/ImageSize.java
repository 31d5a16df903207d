package size;

/** Stand-in for the inlined image loader's target size: width and height (the last two ints are unused flags). */
public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height, int flags, int mask) {
        this.width = width;
        this.height = height;
    }
}
