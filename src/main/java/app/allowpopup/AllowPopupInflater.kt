/*
 * Supplies a function that inflates the permission popup's binding from a LayoutInflater.
 */
package app.allowpopup

import android.view.LayoutInflater
import app.ui.binding.PermissionBaseBinding

object AllowPopupInflater {
    val value = { layoutInflater: LayoutInflater ->
        PermissionBaseBinding.inflate(layoutInflater)
    }
}
