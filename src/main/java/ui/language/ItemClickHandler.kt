/*
 * Acts as the click action for one list row and carries the adapter, position and item captured
 * when the row was bound. For a language row it marks the tapped row as the only selected one,
 * redraws the list and reports the pick through the adapter's callback. For a photo item it passes
 * the position and item to the adapter's callback and then to its listener.
 */
package ui.language

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import model.LanguageModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import app.photopicker.ui.PhotoAdapter

/**
 * Type 0 handles a language row and type 1 a photo item; listAdapter must match the type, or the casts
 * throw.
 */
class ItemClickHandler(
    private val listAdapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val item: Any,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = listAdapter as LanguageAdapter
                // Setting userPicked stops onBindViewHolder from showing row 1 as the suggested
                // row with the tap animation.
                adapter.userPicked = true
                val count = adapter.items.size
                // This leaves exactly one row selected; for example, tapping position 2 in a list
                // of 5 sets only items[2].selected to true.
                for (i in 0 until count) {
                    adapter.items[i].selected = (i == position)
                }
                // The whole list is rebound because both the newly selected row and the previously
                // selected row change.
                adapter.notifyDataSetChanged()
                adapter.callback.onItemSelected(
                    position,
                    item as LanguageModel
                )
            }

            else -> {
                val photoAdapter = listAdapter as PhotoAdapter
                photoAdapter.callback.onItemPositionChanged(position, item)
                photoAdapter.listener.onItemClick(item as MediaItem)
            }
        }
    }


}
