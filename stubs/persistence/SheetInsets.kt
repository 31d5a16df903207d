package persistence

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Stand-ins for the window-insets state of material's bottom sheet behaviour (private there): which edges
// take insets as padding or margins, the insets kept, and updatePeekHeight(), which lifts the peek height
// above the bottom insets.

class SheetBehavior<V : View> : BottomSheetBehavior<V>() {
    @JvmField var paddingBottomSystemWindowInsets = false
    @JvmField var paddingLeftSystemWindowInsets = false
    @JvmField var paddingRightSystemWindowInsets = false
    @JvmField var marginLeftSystemWindowInsets = false
    @JvmField var marginRightSystemWindowInsets = false
    @JvmField var marginTopSystemWindowInsets = false
    @JvmField var insetTop = 0
    @JvmField var insetBottom = 0
    @JvmField var gestureInsetBottom = 0
    @JvmField var basePeekHeight = 0

    fun updatePeekHeight() {
        peekHeight = basePeekHeight + maxOf(if (paddingBottomSystemWindowInsets) insetBottom else 0, gestureInsetBottom)
    }
}

class SheetInsetsCallback(@JvmField val behavior: SheetBehavior<*>, @JvmField val handleGestureInsets: Boolean)
