// Stand-in for material's carousel layout manager (material 1.9+, not in the served 1.2.1): refreshKeylineState refreshes the keylines
// by laying the items out again.
package com.google.android.material.carousel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CarouselLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    fun refreshKeylineState() = requestLayout()
}
