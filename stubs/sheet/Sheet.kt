// Stand-ins for material's bottom-sheet dialog, its behaviour's callback list and its edge-to-edge callback under
// other names (material 1.2.1 keeps the list private and has no such callback).
package sheet

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat

class SheetBehavior {
    @JvmField
    val callbacks = ArrayList<EdgeToEdgeCallback>()
}

class SheetDialog(context: Context, @JvmField val bottomSheet: View) : Dialog(context) {
    @JvmField
    var edgeToEdgeCallback: EdgeToEdgeCallback? = null

    @JvmField
    val behavior = SheetBehavior()
}

class EdgeToEdgeCallback(@JvmField val bottomSheet: View, @JvmField val insets: WindowInsetsCompat) {
    @JvmField
    var window: Window? = null

    fun setWindow(window: Window?) {
        this.window = window
    }
}
