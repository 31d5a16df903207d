/*
 * Rectangle tagged with an index and ordered by descending index, plus a helper that grows a
 * rectangle to cover a point.
 */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public final class IndexedRect
implements Comparable
{
	public final RectF rect;
	public final int index;

	public IndexedRect(int index, RectF rectF)
	{
		this.rect = rectF;
		this.index = index;
	}

	public static void expandRect(RectF rect, PointF point)
	{
		rect.left = Math.min(rect.left, point.x);
		rect.top = Math.min(rect.top, point.y);
		rect.right = Math.max(rect.right, point.x);
		rect.bottom = Math.max(rect.bottom, point.y);
	}

	@Override
	public final int compareTo(Object o)
	{
		IndexedRect other = (IndexedRect)o;
		// Negating gives descending order: indexes 5 and 3 compare as -1, so 5 sorts first.
		return -Integer.valueOf(this.index).compareTo(Integer.valueOf(other.index));
	}
}
