/*
 * Checks two Carbon helpers on a laid-out Button: OutlineProvider mode 1 outlines the view's
 * bounds until a rounded shape model is set, then gives its corner radius, and
 * VisibilityAnimatorListener applies its visibility only when the animation ends.
 */
package ui.view

import android.animation.ValueAnimator
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import carbon.widget.Button
import com.google.android.material.shape.ShapeAppearanceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarbonViewHelpersTest {
    /**
     * Laying out at 0,0,40,20 gives the button the bounds that the rectangular outline must match.
     */
    private val button = Button(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 40, 20) }

    @Test
    fun rectShapeGivesViewRectAndRoundShapeItsDrawableOutline() {
        val outline = Outline()
        OutlineProvider(button, 1).getOutline(button, outline)
        assertEquals(Rect(0, 0, 40, 20), Rect().also { outline.getRect(it) })
        button.shapeModel = ShapeAppearanceModel().withCornerSize(6f)
        // The rounded outline is taken from the shadow drawable, so it needs the same model as the
        // button.
        button.shadowDrawable.shapeAppearanceModel = button.shapeModel
        OutlineProvider(button, 1).getOutline(button, outline)
        assertEquals(6f, outline.radius)
    }

    @Test
    fun visibilityIsAppliedOnlyWhenTheAnimationFinishes() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        button.animator = animator
        // A cancel leaves the view visible but still detaches the animator from the button.
        VisibilityAnimatorListener(button, View.GONE, 1).onAnimationCancel(animator)
        assertEquals(View.VISIBLE, button.visibility)
        assertNull(button.animator)
        animator.setCurrentFraction(1f)
        VisibilityAnimatorListener(button, View.GONE, 1).onAnimationEnd(animator)
        assertEquals(View.GONE, button.visibility)
    }
}
