// Stand-in for material's side-sheet behaviour (material 1.8+, whose resources aapt v1 rejects): x sets
// the sheet state.
package com.google.android.material.sidesheet

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class SideSheetBehavior<V : View> : CoordinatorLayout.Behavior<V>() {
    var state = 0

    fun x(state: Int) {
        this.state = state
    }
}
