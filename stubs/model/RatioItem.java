package model;

/**
 * Stand-in for the image-edit library's crop ratio entry (not served): a label and its
 * width / height ratio (-1 for the image's own).
 */
public final class RatioItem {
    public final String label;
    public final float ratio;

    public RatioItem(String label, float ratio) {
        this.label = label;
        this.ratio = ratio;
    }
}
