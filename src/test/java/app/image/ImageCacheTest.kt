/*
 * Checks that the image cache adds a slash to its folder name and that a bitmap put under an asset
 * id lands on that asset.
 */
package app.image

import android.graphics.Bitmap
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.airbnb.lottie.LottieImageAsset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageCacheTest {
    @Test
    fun folderGetsSlashAndBitmapGoesToItsAsset() {
        val asset = LottieImageAsset(2, 2, "img_0", "a.png", "")
        val cache = ImageCache(View(RuntimeEnvironment.getApplication()), "images", mapOf("img_0" to asset))
        assertEquals("images/", cache.baseUrl)
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        // The id img_0 is the asset map's key, so the bitmap is set on that same asset object.
        cache.putBitmap(bitmap, "img_0")
        assertSame(bitmap, asset.bitmap)
    }
}
