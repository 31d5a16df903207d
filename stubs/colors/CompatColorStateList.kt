package colors

import android.content.res.ColorStateList

/** Stand-in for Carbon's (tk.zielony:carbon) colour state list: a plain colour state list. */
class CompatColorStateList(states: Array<IntArray>, colors: IntArray) : ColorStateList(states, colors)
