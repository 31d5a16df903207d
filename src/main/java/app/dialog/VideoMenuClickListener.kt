/*
 * Maps an OverlayView menu action code to a listener call: 0 only dismisses, 1 opens the item with
 * true, 2 requests deletion, 3 edits, and any other code shares.
 */
package app.dialog

import android.view.View

class VideoMenuClickListener(
    val dialog: OverlayView,
    val action: Int
) : (View) -> Unit {
    fun onClick(view: View) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> {
                // If no item is selected, nothing is called and the menu stays open; the same
                // holds for each branch below.
                dialog.selectedItem?.let {
                    dialog.listener.onItemClick(it, true)
                    dialog.dismiss()
                }
            }
            2 -> {
                dialog.selectedItem?.let {
                    dialog.listener.onDeleteRequested(it)
                    dialog.dismiss()
                }
            }
            3 -> {
                dialog.selectedItem?.let {
                    dialog.listener.onEditClick(it)
                    dialog.dismiss()
                }
            }
            else -> {
                dialog.selectedItem?.let {
                    dialog.listener.onShareClick(
                        it,
                    )
                    dialog.dismiss()
                }
            }
        }
    }

    override fun invoke(view: View) {
        onClick(view)
    }
}
