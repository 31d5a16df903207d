/*
 * Checks ImageViewTarget: a fixed layout width of 120 is taken as the width, a WRAP_CONTENT height
 * falls back to the view's maxHeight of 80, and the scale mode reads 1 for FIT_XY and 2 for
 * CENTER_CROP.
 */
package ui.imageview

import android.view.ViewGroup
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageViewTargetTest {
    @Test
    fun sizeFallsBackToMaxSizeAndFitTypesScaleToFit() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        view.layoutParams = ViewGroup.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.maxHeight = 80
        val target = ImageViewTarget(view)
        assertEquals(120, target.computeWidth())
        assertEquals(80, target.computeHeight())
        view.scaleType = ImageView.ScaleType.FIT_XY
        assertEquals(1, target.scaleMode)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        assertEquals(2, target.scaleMode)
    }
}
