/*
 * Checks size filters over four camera sizes. An aspect-ratio filter keeps the sizes that match a
 * parsed ratio. A composite filter either chains its filters, each working on the previous output,
 * or unites their results.
 */
package camera.size;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SizeSelectorsTest {
    private static final Dimensions FULL_HD = new Dimensions(1920, 1080), HD = new Dimensions(1280, 720),
            VGA = new Dimensions(640, 480), SVGA = new Dimensions(800, 600);
    private static final List SIZES = List.of(FULL_HD, HD, VGA, SVGA);

    private static ListFilter ratio(String ratio) {
        return new CompositeFilter(new AspectRatioMatcher(AspectRatio.parse(ratio).toFloat()));
    }

    @Test
    public void filtersChainAndUniteOnAspectRatio() {
        // Parsing 16:9 gives the same instance as building the ratio from 1920 by 1080, so ratios
        // are reduced to lowest terms.
        assertSame(AspectRatio.of(1920, 1080), AspectRatio.parse("16:9"));
        ListFilter narrow = base -> {
            List out = new ArrayList();
            for (Object size : base) if (((Dimensions) size).width < 1500) out.add(size);
            return out;
        };
        // Chained, the 16:9 filter keeps FULL_HD and HD, and the width limit then leaves only HD.
        assertEquals(List.of(HD), new CompositeFilter(new ListFilter[]{ratio("16:9"), narrow}, CompositeFilter.MODE_CHAIN).apply(SIZES));
        // No size is 21:9, so the union holds just the two 4:3 sizes, in list order.
        assertEquals(List.of(VGA, SVGA), new CompositeFilter(new ListFilter[]{ratio("21:9"), ratio("4:3")}, CompositeFilter.MODE_UNION).apply(SIZES));
    }
}
