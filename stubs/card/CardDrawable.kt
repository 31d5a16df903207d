package card

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.ceil

// Stand-ins for cardview's rounded card background and its padding rule (package-private in cardview):
// with compat padding the background is inset by the shadow padding, as the CardView documentation gives it.

class CardDrawable(color: Int, var radius: Float, val maxElevation: Float) : Drawable() {
    var useCompatPadding = false
    var preventCornerOverlap = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = color }
    val drawBounds = RectF()

    fun updateBounds(bounds: Rect?) {
        drawBounds.set(bounds ?: getBounds())
        if (useCompatPadding) {
            val h = ceil(CardDrawableHelper.calculateHorizontalPadding(radius, maxElevation, preventCornerOverlap))
            val v = ceil(CardDrawableHelper.calculateVerticalPadding(radius, maxElevation, preventCornerOverlap))
            drawBounds.inset(h, v)
        }
    }

    override fun onBoundsChange(bounds: Rect) = updateBounds(bounds)

    override fun draw(canvas: Canvas) = canvas.drawRoundRect(drawBounds, radius, radius, paint)

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

object CardDrawableHelper {
    /** The part of a rounded corner outside its inscribed square: (1 - cos 45°) of the radius. */
    private fun cornerInset(radius: Float) = (1 - Math.cos(Math.toRadians(45.0))).toFloat() * radius

    @JvmStatic
    fun calculateHorizontalPadding(radius: Float, maxElevation: Float, addPaddingForCorners: Boolean) =
        maxElevation + if (addPaddingForCorners) cornerInset(radius) else 0f

    @JvmStatic
    fun calculateVerticalPadding(radius: Float, maxElevation: Float, addPaddingForCorners: Boolean) =
        maxElevation * 1.5f + if (addPaddingForCorners) cornerInset(radius) else 0f
}
