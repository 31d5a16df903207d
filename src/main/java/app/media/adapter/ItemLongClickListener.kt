package app.media.adapter

import android.view.View
import app.editvideo.listener.VideoItemListener

/**
 * Attached to each unselected row of the edit list; its position is not read.
 */
class ItemLongClickListener(
    val adapter: MediaListAdapter,
    position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // The long press is consumed; the listener only has to be a VideoItemListener
        adapter.listener as VideoItemListener
        return true
    }
}
