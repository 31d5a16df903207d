package camera.size;

import java.util.ArrayList;
import java.util.List;

/**
 * This composite of filter allows iterating filters or mapping it to selection criteria.
 *
 */
public final class CompositeFilter implements ListFilter {

    public final static int MODE_CHAIN = 0;
    public final static int MODE_UNION = 1;
    public final static int MODE_MATCH = 2;

    public int mode;
    public final Object target;

    /**
     * @param filters all filter will be iterated
     * @param mode UNION or CHAIN
     */
    public CompositeFilter(ListFilter[] filters, int mode) {
        // Any mode other than UNION is stored as CHAIN; MATCH cannot be chosen here.
        this.mode = mode != MODE_UNION? MODE_CHAIN : MODE_UNION;
        this.target = filters;
    }

    /**
     * @param matcher the list will be mapped to the given expression
     */
    public CompositeFilter(SizeMatcher matcher) {
        this.mode = MODE_MATCH;
        this.target = matcher;
    }

    /**
     * The mode is stored unchecked. Any value but 0 or 1 takes the match path, which needs a
     * SizeMatcher target.
     */
    public CompositeFilter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * {@inheritDoc}
     */
   	@SuppressWarnings("unchecked")
    @Override
    public final List apply(List base) {
		switch (mode) {
		case MODE_CHAIN:
			// Each filter receives the previous output. An empty array returns base unchanged.
			var chain = base;
			for (var filter : (ListFilter[])this.target) {
				chain = filter.apply(chain);
			}
			return chain;
		case MODE_UNION:
			// The first non-empty result wins. If all are empty, the last result is returned; with
			// no filters, a new empty list is returned.
			var union = (List)null;
			for (var filter : (ListFilter[])this.target) {
				union = filter.apply(base);
				if (!union.isEmpty()) return union;
			}
			return union == null? new ArrayList() : union;
		default: // MODE_MATCH:
			// Builds a new list and leaves base unchanged.
			var matched = new ArrayList();
			for (Dimensions dim : (List<Dimensions>)base) {
				if (((SizeMatcher)this.target).matches(dim)) {
					matched.add(dim);
				}
			}
			return matched;
		}
    }
}
