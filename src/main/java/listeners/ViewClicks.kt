package listeners

import android.view.View

/**
 * Wraps action in a plain listener with no debounce, unlike setOnDebouncedClick.
 */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }
