/*
 * Checks FontLoader.loadFont in two steps: a request that names no installed provider comes back
 * with result -1, and once a typeface is put into FontLoader.typefaceCache under the same key, the
 * next load returns that very object.
 */
package font

import android.graphics.Typeface
import androidx.core.provider.FontRequest
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontLoaderTest {
    @Test
    fun cachedFontIsReusedAndMissingProviderGivesMinusOne() {
        val request = FontRequest("no.such.provider", "no.such.pkg", "name=Roboto", emptyList())
        val context = RuntimeEnvironment.getApplication()
        assertEquals(-1, FontLoader.loadFont("roboto", context, request, 0).result)
        FontLoader.typefaceCache.put("roboto", Typeface.MONOSPACE)
        assertSame(Typeface.MONOSPACE, FontLoader.loadFont("roboto", context, request, 1).typeface)
    }
}
