/*
 * Builds Android ColorStateLists that map widget states to colors taken from the current theme,
 * runs a native integrity check, and keeps a card drawable in step with its CardView. The public
 * builders resolve theme attributes through ThemeColors and pass them to createStateList or
 * straight to a ColorStateList or CompatColorStateList constructor. Every table uses the same
 * order: the disabled spec first and the empty catch-all spec last. applyCardRadius copies the
 * card view's settings into its CardDrawable before it computes the insets from that drawable, so
 * the insets use the radius it has just set.
 */
package app.events.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.cardview.widget.CardView
import app.core.CrashReporter
import app.core.DataHolder
import card.CardDrawable
import card.CardDrawableHelper
import colors.CompatColorStateList
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import ml.NativeBridge
import ml.NativeTaskType
import provider.ColorProvider
import theme.ThemeColors
import kotlin.math.ceil

class StateColors : ColorProvider {
    /**
     * Returns true only when the native call yields a label other than "none". A crash flag, an
     * outer failure, or a failure while reporting a failure all yield false. For example, a null
     * payload becomes "none" and the method returns false.
     */
    fun detectIntegrityIssue(input: String?): Boolean {
        if (CrashReporter.isObjectCrashing(this)) {
            return false
        }
        try {
            var detected: String? = null
            if (!CrashReporter.isObjectCrashing(this)) {
                try {
                    // The probe is thirty zero floats, passed as the first argument array; the
                    // input string goes in the second array.
                    val architectureProbe = FloatArray(30) { 0f }
                    val payload = NativeBridge.execute(
                        NativeTaskType.MTML_INTEGRITY_DETECT,
                        arrayOf(architectureProbe),
                        arrayOf(input)
                    )
                    // A null payload and a null first entry both fall back to "none", which makes
                    // the result false.
                    detected = payload?.get(0) ?: "none"
                } catch (e: Throwable) {
                    try {
                        // After this report, detected stays null and control falls through to the
                        // final comparison.
                        CrashReporter.handleThrowable(this, e)
                    } catch (e2: Throwable) {
                        CrashReporter.handleThrowable(this, e2)
                        // If reporting the first error throws as well, that second error is
                        // reported and false is returned at once.
                        return false
                    }
                }
            }
            // When no prediction was made, the result stays null and counts as not "none"
            return "none" != detected
        } catch (e3: Throwable) {
            CrashReporter.handleThrowable(this, e3)
            return false
        }
    }

    /**
     * The table maps the disabled state to the disabled icon color, the invalid state to the theme
     * error color, and all other states to the icon color.
     */
    fun inflateIconColors(context: Context): ColorStateList {
        return createInvalidStateList(
            this,
            context,
            ThemeColors.resolveColor(R.attr.carbon_iconColor, context),
            ThemeColors.resolveColor(R.attr.carbon_iconColorDisabled, context)
        )
    }

    /**
     * This uses the same three-row table, with the primary text color as the default and the
     * tertiary text color when disabled.
     */
    fun inflateTextColors(context: Context): ColorStateList {
        return createInvalidStateList(
            this,
            context,
            ThemeColors.resolveColor(android.R.attr.textColorPrimary, context),
            ThemeColors.resolveColor(android.R.attr.textColorTertiary, context)
        )
    }

    /**
     * The primary field must be a CardDrawable and the secondary field a CardView; any other types
     * throw ClassCastException at these casts.
     */
    fun applyCardRadius(dataHolder: DataHolder, radius: Float) {
        val drawable: CardDrawable = dataHolder.primary as CardDrawable
        val cardView: CardView = dataHolder.secondary as CardView
        val useCompatPadding: Boolean = cardView.useCompatPadding
        val preventCornerOverlap: Boolean = dataHolder.getPreventCornerOverlap()
        // The drawable changes only when one of the three values differs, so a call with unchanged
        // settings skips the bounds update and the redraw.
        if (radius != drawable.radius || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.radius = radius
            drawable.useCompatPadding = useCompatPadding
            drawable.preventCornerOverlap = preventCornerOverlap
            // Bounds are updated before invalidateSelf so that the redraw uses the new geometry.
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding the card gets zero insets, whatever its radius or elevation.
        if (!(dataHolder.secondary as CardView).useCompatPadding) {
            dataHolder.setCardInsets(0, 0, 0, 0)
            return
        }
        val primary: CardDrawable = dataHolder.primary as CardDrawable
        val horizontalPadding = ceil(
            CardDrawableHelper.calculateHorizontalPadding(
                primary.radius,
                primary.maxElevation,
                dataHolder.getPreventCornerOverlap()
            ).toDouble()
        ).toInt()
        val verticalPadding = ceil(
            CardDrawableHelper.calculateVerticalPadding(
                primary.radius,
                primary.maxElevation,
                dataHolder.getPreventCornerOverlap()
            ).toDouble()
        ).toInt()
        // Left and right share the horizontal value; top and bottom share the vertical value.
        dataHolder.setCardInsets(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    companion object {
        /**
         * StateColors declares no properties, so these two shared instances carry no state of
         * their own.
         */
        @JvmField
        val defaultInstance: StateColors = StateColors()

        @JvmField
        val alternateInstance: StateColors = StateColors()

        /**
         * ColorStateList returns the color of the first spec the view's state matches. Disabled
         * therefore wins over invalid, and the empty spec catches everything else, so it must stay
         * last.
         */
        @JvmStatic
        fun createInvalidStateList(
            stateColors: StateColors,
            context: Context,
            defaultColor: Int,
            disabledColor: Int
        ): ColorStateList {
            // The error color is resolved on every call, so it follows the theme of the given
            // context.
            val errorColor: Int = ThemeColors.resolveColor(R.attr.colorError, context)
            return ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(R.attr.carbon_state_invalid),
                    intArrayOf()
                ), intArrayOf(disabledColor, errorColor, defaultColor)
            )
        }

        /**
         * This builds the same three-row table as createInvalidStateList, but returns a
         * CompatColorStateList and needs no instance.
         */
        @JvmStatic
        fun createInvalidStateListCompat(
            context: Context,
            defaultColor: Int,
            disabledColor: Int
        ): CompatColorStateList {
            return CompatColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(R.attr.carbon_state_invalid),
                    intArrayOf()
                ),
                intArrayOf(
                    disabledColor,
                    ThemeColors.resolveColor(R.attr.colorError, context), defaultColor
                )
            )
        }

        // The theme color keeps its RGB and gets a low alpha
        @JvmStatic
        fun createPrimaryStateList(context: Context): ColorStateList {
            // The default and disabled colors are 0, so only the active states and the invalid
            // state show a color; every other state yields 0.
            return createStateList(
                0,
                ThemeColors.resolveColor(R.attr.colorPrimary, context) and 16777215 or 301989888,
                0,
                ThemeColors.resolveColor(R.attr.colorError, context) and 16777215 or 301989888
            )
        }

        /**
         * A negative attribute matches only when that state is absent. For example, a view that is
         * both enabled, checked and invalid gets errorColor, because the invalid row comes before
         * the checked row.
         */
        @JvmStatic
        fun createStateList(
            defaultColor: Int,
            activeColor: Int,
            disabledColor: Int,
            errorColor: Int
        ): ColorStateList {
            // Colours follow state order: disabledColor when disabled, errorColor when invalid,
            // activeColor for indeterminate through focused, and defaultColor otherwise.
            return ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(R.attr.carbon_state_invalid),
                    intArrayOf(R.attr.carbon_state_indeterminate),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_activated),
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf()
                ),
                intArrayOf(
                    disabledColor,
                    errorColor,
                    activeColor,
                    activeColor,
                    activeColor,
                    activeColor,
                    activeColor,
                    defaultColor
                )
            )
        }

        /**
         * This uses the same eight-row order as createStateList, but takes the error color from
         * the theme and returns a CompatColorStateList.
         */
        @JvmStatic
        fun createStateListCompat(
            context: Context,
            defaultColor: Int,
            activeColor: Int,
            disabledColor: Int
        ): CompatColorStateList {
            val errorColor = ThemeColors.resolveColor(R.attr.colorError, context)
            return CompatColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(R.attr.carbon_state_invalid),
                    intArrayOf(R.attr.carbon_state_indeterminate),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_activated),
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf()
                ),
                intArrayOf(
                    disabledColor,
                    errorColor,
                    activeColor,
                    activeColor,
                    activeColor,
                    activeColor,
                    activeColor,
                    defaultColor
                )
            )
        }

        @JvmStatic
        fun createAccentStateList(context: Context): ColorStateList {
            // The construction matches createPrimaryStateList, with carbon_colorControlActivated
            // as the base color instead of colorPrimary.
            return createStateList(
                0,
                ThemeColors.resolveColor(
                    R.attr.carbon_colorControlActivated,
                    context
                ) and 16777215 or 301989888,
                0,
                ThemeColors.resolveColor(R.attr.colorError, context) and 16777215 or 301989888
            )
        }

        @JvmStatic
        fun createSecondaryStateList(context: Context): ColorStateList {
            // The construction matches createPrimaryStateList, with colorSecondary as the base
            // color.
            return createStateList(
                0,
                ThemeColors.resolveColor(
                    R.attr.colorSecondary,
                    context
                ) and 16777215 or 301989888,
                0,
                ThemeColors.resolveColor(R.attr.colorError, context) and 16777215 or 301989888
            )
        }

        /**
         * The caller supplies every color except the error color, which comes from the context's
         * theme.
         */
        @JvmStatic
        fun createStateListWithError(
            context: Context, defaultColor: Int, activeColor: Int,
            disabledColor: Int
        ): ColorStateList {
            return createStateList(
                defaultColor,
                activeColor,
                disabledColor,
                ThemeColors.resolveColor(R.attr.colorError, context)
            )
        }

        @JvmField
        var enabledFlag: Boolean = false

        @JvmField
        var disabledFlag: Boolean = false
    }
}
