package viewcompat

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets

// Stand-ins for material's insets listener and androidx.core's window insets (core 1.3.2 has no typed
// insets), reading the platform's window insets.

interface InsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper
}

class WindowInsetsWrapper(@JvmField val insets: WindowInsets) {
    fun getInsets(typeMask: Int): Insets = insets.getInsets(typeMask)

    fun systemWindowInsetBottom() = getInsets(WindowInsets.Type.systemBars()).bottom
}
