package toolbar

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.widget.OverflowPresenter
import androidx.appcompat.widget.MenuItemInvoker
import menu.MenuCallback
import menuhost.OptionsMenuProvider
import java.util.concurrent.CopyOnWriteArrayList

// Stand-ins for appcompat's Toolbar and ActionMenuView with the menu-host members of later appcompat
// versions (appcompat 1.2.0 has none): the menu view's click relay, menu callback and presenter; the
// toolbar's menu host and menu view.

open class ActionMenuView(context: Context) : androidx.appcompat.widget.ActionMenuView(context) {
    @JvmField
    var onMenuItemClickListener: MenuItemInvoker? = null
    @JvmField
    var menuBuilderCallback: MenuCallback? = null
    @JvmField
    var presenter: OverflowPresenter? = null
}

open class Toolbar(context: Context) : androidx.appcompat.widget.Toolbar(context) {
    @JvmField
    val menuHostHelper = MenuHost()
    @JvmField
    var menuView = ActionMenuView(context)
}

/** The toolbar's menu providers; an item is handled when one of them handles it. */
class MenuHost {
    @JvmField
    val menuProviders = CopyOnWriteArrayList<OptionsMenuProvider>()

    fun onMenuItemSelected(item: MenuItem) = menuProviders.any { it.onMenuItemSelected(item) }
}

class MenuClickRelay(@JvmField val host: Toolbar) : MenuItemInvoker
