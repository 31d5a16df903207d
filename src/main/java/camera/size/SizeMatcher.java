package camera.size;

/**
 * Decides whether a single dimension passes a filter.
 *
 */
public interface SizeMatcher {

    /**
     * The implementator of this method express the grade and kind of filter.
     *
     * @param size the size to be checked.
     * @return true if the size fits the predefined criteria.
     */
    boolean matches(Dimensions size);

}
