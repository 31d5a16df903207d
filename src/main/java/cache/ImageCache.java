/*
 * String-keyed bitmap cache; put reports its outcome as a boolean.
 */
package cache;

import android.graphics.Bitmap;

import java.util.Collection;

public interface ImageCache
{
	Collection values();
	boolean put(Bitmap bitmap, String key);
	Bitmap get(String key);
	Bitmap remove(String key);
}
