/*
 * Checks the color-state lists and the card-radius helper of StateColors. createStateList takes
 * four colors, and the resulting list answers with the first state set that matches, so the order
 * of the sets decides which color wins when a view has several states. createPrimaryStateList
 * builds its checked color from the theme's colorPrimary. applyCardRadius sets the radius on the
 * holder's drawable and recomputes the card's padding from it.
 */
package app.events.filter

import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import app.core.DataHolder
import card.CardDrawable
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StateColorsTest {
    /**
     * The MaterialComponents theme gives the context a colorPrimary to resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)

    @Test
    fun firstMatchingStateWinsAndPrimaryGetsLowAlpha() {
        val list = StateColors.createStateList(Color.BLACK, Color.BLUE, Color.GRAY, Color.RED)
        // An invalid state alone gives the third color, but enabled plus invalid gives the fourth,
        // so the fourth color's set is matched before the third's.
        assertEquals(Color.GRAY, list.getColorForState(intArrayOf(R.attr.carbon_state_invalid), 0))
        assertEquals(Color.RED, list.getColorForState(intArrayOf(android.R.attr.state_enabled, R.attr.carbon_state_invalid), 0))
        assertEquals(Color.BLUE, list.getColorForState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked), 0))
        val primary = StateColors.createPrimaryStateList(context)
        val checked = primary.getColorForState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked), 0)
        // The checked primary color has an alpha of 0x12, and its low 24 bits are those of
        // colorPrimary.
        assertEquals(0x12, Color.alpha(checked))
        assertEquals(theme.ThemeColors.resolveColor(R.attr.colorPrimary, context) and 0xFFFFFF, checked and 0xFFFFFF)
    }

    @Test
    fun cardRadiusUpdatesDrawableAndCompatPadding() {
        val card = CardView(context).apply { useCompatPadding = true }
        val drawable = CardDrawable(Color.WHITE, 0f, 4f)
        val holder = DataHolder(drawable, card)
        StateColors.defaultInstance.applyCardRadius(holder, 8f)
        assertEquals(8f, drawable.radius)
        // With radius 8 and compat padding on, the card has padding 7 at the sides and 9 at top
        // and bottom. With compat padding off, applying the radius again drops the padding to 0.
        assertEquals(listOf(7, 9, 7, 9), listOf(card.paddingLeft, card.paddingTop, card.paddingRight, card.paddingBottom))
        card.useCompatPadding = false
        StateColors.defaultInstance.applyCardRadius(holder, 8f)
        assertEquals(0, card.paddingTop)
    }
}
