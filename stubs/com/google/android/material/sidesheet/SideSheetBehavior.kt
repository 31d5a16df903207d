// Stand-in for material's side-sheet behaviour (material 1.8+, whose resources aapt v1 rejects):
// setSheetState sets the sheet state (2 settling), viewDragHelper is the drag helper, setStateInternal sets
// the state once settled.
package com.google.android.material.sidesheet

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.ViewDragHelper

class SideSheetBehavior<V : View> : CoordinatorLayout.Behavior<V>() {
    var state = 0
    var viewDragHelper: ViewDragHelper? = null

    fun setSheetState(state: Int) {
        this.state = state
    }

    fun setStateInternal(state: Int) = setSheetState(state)
}
