// Stand-in for material's side-sheet behaviour (material 1.8+, whose resources aapt v1 rejects): x sets
// the sheet state, h is the state (2 settling), i the drag helper, y sets the state once settled.
package com.google.android.material.sidesheet

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.ViewDragHelper

class SideSheetBehavior<V : View> : CoordinatorLayout.Behavior<V>() {
    var state = 0
    var i: ViewDragHelper? = null
    val h get() = state

    fun x(state: Int) {
        this.state = state
    }

    fun y(state: Int) = x(state)
}
