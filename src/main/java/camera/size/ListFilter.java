package camera.size;

import java.util.List;

/**
 * A filter interface for {@link Dimensions} lists.
 */
public interface ListFilter {

    /**
     * Apply the filter and return the matching dimensions.
     *
     * @param baseList a {@link Dimensions} list.
     * @return the filtered list.
     */
    List apply(List baseList);

}
