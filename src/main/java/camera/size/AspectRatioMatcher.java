package camera.size;

/**
 * A {@link SizeMatcher} which checks whether a dimension has a specific aspect ratio.
 */
public final class AspectRatioMatcher implements SizeMatcher {
    public final float ratio;
    public final float tolerance;

    /**
     * @param ratio      the expected aspect ratio.
     */
    public AspectRatioMatcher(float ratio) {
        this.ratio = ratio;
        // The tolerance is fixed at 0, so only an exact float match passes.
        this.tolerance = 0f;
    }

    /**
     * Checks whether <code>size</code> matches the predefined aspect ratio.
     *
     * @param size the dimension to be checked.
     * @return true if the aspect ration of size matches the wished ratio.
     */
    @Override
    public final boolean matches(Dimensions size) {
        final var ratio = AspectRatio.of(size.width, size.height).toFloat();
        // The bounds are inclusive: ratio ± tolerance.
        return ratio >= this.ratio - this.tolerance && ratio <= this.ratio + this.tolerance;
    }
}
