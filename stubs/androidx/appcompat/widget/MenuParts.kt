package androidx.appcompat.widget

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

// Stand-ins for appcompat's menu pieces: the hover listener of cascading menus (MenuHoverListener), the action menu
// presenter (OverflowPresenter), the menu view's item-click relay (MenuItemInvoker) and the menu callback marker
// (MenuCallbackMarker).

interface MenuHoverListener {
    fun onItemHoverExit(menu: MenuBuilder, item: MenuItem)
    fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl)
}

interface OverflowPresenter {
    fun isOverflowMenuShowing(): Boolean
}

interface MenuItemInvoker

interface MenuCallbackMarker
