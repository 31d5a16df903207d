package camera.size;

import java.util.HashMap;

/**
 * Representation of the relation between a width and a height.
 */
public final class AspectRatio implements Comparable {

    /**
     * Keyed by the reduced "w:h" string, so equal reduced ratios from of() share one instance.
     */
    public static final HashMap cache = new HashMap(16);
    public final int width;
    public final int height;

    public AspectRatio(int w, int h) {
        width = w;
        height = h;
    }

    /**
     * Representate the aspect ratio as width to height.
     * Both values will be divided by its greatest common divisor.
     *
     * @param w width
     * @param h height
     * @return returns the aspect ratio object.
     */
    public static AspectRatio of(int w, int h) {
        // Euclid's algorithm leaves a as the greatest common divisor, e.g. 1920,1080 gives 120 and
        // so 16:9.
        int a = w;
        int b = h;
        while (b != 0) {
            int mod = a%b;
            a = b;
            b = mod;
        }
        // a is 0 only when both inputs are 0; division is skipped then, giving 0:0.
        if (a > 0) w /= a;
        if (a > 0) h /= a;
        var key = "" + w + ":" + h;
        var ar = (AspectRatio)cache.get(key);
        if (ar == null) {
            ar = new AspectRatio(w, h);
            cache.put(key, ar);
        }
        return ar;
    }

    /**
     * Representate the aspect ratio given as <code>x:y</code>.
     * Both values will be divided by its greatest common divisor.
     *
     * @param str the ratio as <code>x:y</code>
     * @return returns the aspect ratio object.
     * @throws NumberFormatException if the string is not of the form <code>x:y</code>
     */
    public static AspectRatio parse(String str) {
        // "16:9" splits into exactly two parts; a missing or extra colon throws here, and a
        // non-numeric part throws from parseInt.
        var parts = str.split(":");
        if (parts.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }
        return of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    /**
     * Returns the aspect ratio as a floating point number.
     *
     * @return the aspect ratio as a floating point number.
     */
    public final float toFloat() {
        // A height of 0 gives an infinite float, and 0:0 gives NaN.
        return (float)width / (float)height;
    }

    @Override
    public final String toString() {
        return "" + width + ":" + height;
    }

    @Override
    public final int compareTo(Object obj) {
    	final var thiz = this.toFloat();
    	final var that = ((AspectRatio)obj).toFloat(); 
        return Float.compare(thiz, that);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Compared by float value, so 2:1 and 4:2 built with the constructor are equal; hashCode
        // uses the same float.
        return obj instanceof AspectRatio && this.toFloat() == ((AspectRatio)obj).toFloat();
    }

    @Override
    public final int hashCode() {
    	return Float.floatToIntBits(this.toFloat());
    }
}
