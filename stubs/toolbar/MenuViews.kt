package toolbar

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.widget.OverflowPresenter
import androidx.appcompat.widget.MenuItemInvoker
import menu.MenuCallback
import menuhost.OptionsMenuProvider
import java.util.concurrent.CopyOnWriteArrayList

// Stand-ins for appcompat's Toolbar and ActionMenuView with the menu-host members of later appcompat
// versions (appcompat 1.2.0 has none): the menu view's click relay (C), menu callback (x) and presenter
// (v); the toolbar's menu host (I) and menu view (b).

open class ActionMenuView(context: Context) : androidx.appcompat.widget.ActionMenuView(context) {
    @JvmField
    var C: MenuItemInvoker? = null
    @JvmField
    var x: MenuCallback? = null
    @JvmField
    var v: OverflowPresenter? = null
}

open class Toolbar(context: Context) : androidx.appcompat.widget.Toolbar(context) {
    @JvmField
    val I = MenuHost()
    @JvmField
    var b = ActionMenuView(context)
}

/** The toolbar's menu providers; an item is handled when one of them handles it. */
class MenuHost {
    @JvmField
    val b = CopyOnWriteArrayList<OptionsMenuProvider>()

    fun a(item: MenuItem) = b.any { it.onMenuItemSelected(item) }
}

class MenuClickRelay(@JvmField val host: Toolbar) : MenuItemInvoker
