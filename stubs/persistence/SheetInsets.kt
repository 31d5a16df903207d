package persistence

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Stand-ins for the window-insets state of material's bottom sheet behaviour (private there): which edges
// take insets as padding (o bottom, p left, q right) or margins (s left, t right, u top), the insets kept
// (w top, v bottom, m gesture bottom), and P(), which lifts the peek height above the bottom insets.

class SheetBehavior<V : View> : BottomSheetBehavior<V>() {
    @JvmField var o = false
    @JvmField var p = false
    @JvmField var q = false
    @JvmField var s = false
    @JvmField var t = false
    @JvmField var u = false
    @JvmField var w = 0
    @JvmField var v = 0
    @JvmField var m = 0
    @JvmField var basePeekHeight = 0

    fun P() {
        peekHeight = basePeekHeight + maxOf(if (o) v else 0, m)
    }
}

class SheetInsetsCallback(@JvmField val behavior: SheetBehavior<*>, @JvmField val handleGestureInsets: Boolean)
