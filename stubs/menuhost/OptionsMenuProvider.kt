package menuhost

import android.view.MenuItem

/** Stand-in for androidx.core's menu provider: something that may handle a selected menu item. */
interface OptionsMenuProvider {
    /**
     * Unlike androidx.core's MenuProvider, there is no onCreateMenu to implement.
     */
    fun onMenuItemSelected(item: MenuItem): Boolean
}
