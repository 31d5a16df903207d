package theme

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Stand-in for Carbon's (tk.zielony:carbon) theme colour lookup: the colour a theme attribute names, 0 when unset. */
object ThemeColors {
    @JvmStatic
    fun resolveColor(attr: Int, context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
