/*
 * Maps a point to another and builds an entry from an index and a rectangle.
 */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface PointMapper
{
	PointF mapPoint(PointF point);
	Object makeEntry(int index, RectF rectF);
}
