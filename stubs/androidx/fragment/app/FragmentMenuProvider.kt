package androidx.fragment.app

import android.view.Menu
import android.view.MenuItem
import menuhost.OptionsMenuProvider

/** Stand-in for the fragment manager's menu provider: hands menu calls on to the manager's fragments. */
class FragmentMenuProvider(manager: FragmentManager) : OptionsMenuProvider {
    @JvmField
    val menus = Menus(manager)

    override fun onMenuItemSelected(item: MenuItem) = menus.manager.dispatchOptionsItemSelected(item)

    /** Reaches the manager's menu dispatch, which is package-private in fragment 1.3.6. */
    class Menus(@JvmField val manager: FragmentManager) {
        fun dispatchPrepareOptionsMenu(menu: Menu) = manager.dispatchPrepareOptionsMenu(menu)
    }
}
