/*
 * Holds an immutable width and height pair. Ordering compares areas while equality compares both
 * sides, so 2x8 and 4x4 compare as 0 yet are not equal.
 */
package camera.size;

/**
 * A width and height pair, ordered by its area.
 */
public final class Dimensions implements Comparable {
	public final int width;
	public final int height;

	public Dimensions(int w, int h) {
		this.width = w;
		this.height = h;
	}

	public final Dimensions swap() {
		return new Dimensions(this.height, this.width);
	}

	@Override
	public final int compareTo(Object obj) {
		final var thiz = this.width * this.height;
		final var that = ((Dimensions)obj).width * ((Dimensions)obj).height; 
		// Uses plain int subtraction of the two areas, so a product or difference beyond the int
		// range wraps and can flip the sign.
		return thiz - that;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		if (this == object) {
			return true;
		}

		if (object instanceof Dimensions) {
			var that = (Dimensions)object;
			return this.width==that.width && this.height==that.height;
		}

		return false;
	}

	@Override
	public final int hashCode() {
	    // Rotates the width by 16 bits and XORs in the height. For example, 1x2 gives 65536 ^ 2 =
	    // 65538.
	    return (this.width << 16 | this.width >>> 16) ^ this.height;
	}

	@Override
	public final String toString() {
		return "" + width + "x" + height;
	}
}
