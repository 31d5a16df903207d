package androidx.appcompat.widget

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

// Stand-ins for appcompat's menu pieces under their build names: the hover listener of cascading menus
// (n1_2: p on leaving an item, q on entering one), the action menu presenter (m_2: k, whether the
// overflow menu shows), the menu view's item-click relay (p_2) and the menu callback marker (m2_2).

interface n1_2 {
    fun p(menu: MenuBuilder, item: MenuItem)
    fun q(menu: MenuBuilder, item: MenuItemImpl)
}

interface m_2 {
    fun k(): Boolean
}

interface p_2

interface m2_2
