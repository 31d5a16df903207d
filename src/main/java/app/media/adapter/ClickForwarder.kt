/*
 * Turns a tap on a row into a call to the owning adapter's listener, cast to a function of Int and
 * given the row position, for any kind.
 */
package app.media.adapter

import android.view.View
import kotlin.jvm.internal.Lambda

class ClickForwarder(
    val owner: MultiTypeAdapter,
    val position: Int,
    val kind: Int
) : Lambda<Unit>(1), (View) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View) {
        if (kind == 0) {
            (owner.listener as (Int) -> Any?)(position)
        } else {
            (owner.listener as (Int) -> Any?)(position)
        }
    }
}
