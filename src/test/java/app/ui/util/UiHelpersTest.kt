/*
 * Checks small view helpers. applyOperation picks by code between setting visibility and removing
 * the view from its parent, and getViewState reports a state code. Unit and attribute names parse
 * to codes and back.
 */
package app.ui.util

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiHelpersTest {
    @Test
    fun operationsSetVisibilityOrRemoveTheView() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val view = View(parent.context).also { parent.addView(it) }
        UiHelpers.applyOperation(3, view)
        assertEquals(3, UiHelpers.getViewState(view))
        UiHelpers.applyOperation(2, view)
        view.alpha = 0f
        // A view made fully transparent reports state 4, even after operation 2.
        assertEquals(4, UiHelpers.getViewState(view))
        UiHelpers.applyOperation(1, view)
        assertNull(view.parent)
    }

    @Test
    fun unitAndAttributeNamesMapToCodes() {
        assertEquals("cm", UiHelpers.unitName(UiHelpers.parseUnit("cm")))
        assertEquals(SvgAttribute.stroke_width, SvgAttribute.fromName("stroke-width"))
        // An unknown name maps to UNSUPPORTED rather than failing.
        assertEquals(SvgAttribute.UNSUPPORTED, SvgAttribute.fromName("bogus"))
    }
}
