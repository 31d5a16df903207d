package androidx.appcompat.widget

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

// Stand-ins for appcompat's menu pieces: the hover listener of cascading menus (MenuHoverListener: p on
// leaving an item, q on entering one), the action menu presenter (OverflowPresenter: k, whether the overflow
// menu shows), the menu view's item-click relay (MenuItemInvoker) and the menu callback marker
// (MenuCallbackMarker).

interface MenuHoverListener {
    fun p(menu: MenuBuilder, item: MenuItem)
    fun q(menu: MenuBuilder, item: MenuItemImpl)
}

interface OverflowPresenter {
    fun k(): Boolean
}

interface MenuItemInvoker

interface MenuCallbackMarker
