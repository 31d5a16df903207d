package menu

import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import lottie.cache.TypedHolder

// Stand-ins for appcompat's cascading menu popup (package-private there): the shown menus, the handler that
// runs hover tasks, and the task that opens a hovered item's submenu.

interface MenuCallback {
    fun prepareOptionsMenu(menu: MenuBuilder)
    fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean
}

class CascadingEntry(@JvmField val menu: MenuBuilder)

class CascadingPopup {
    @JvmField
    val hoverHandler = Handler(Looper.getMainLooper())
    @JvmField
    val shownMenus = ArrayList<CascadingEntry>()
}

/** Closes the menu shown after the hovered one, then opens the hovered item's submenu. */
class HoverTask(
    @JvmField val holder: TypedHolder, @JvmField val next: CascadingEntry?, @JvmField val item: MenuItemImpl,
    @JvmField val menu: MenuBuilder, @JvmField val mode: Int
) : Runnable {
    override fun run() {
        // Appcompat sets its close-immediately flag around this close; this stub does not.
        next?.menu?.close(false)
        if (item.isEnabled && item.hasSubMenu()) menu.performItemAction(item, 4)
    }
}
