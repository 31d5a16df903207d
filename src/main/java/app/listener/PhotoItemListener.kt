package app.listener

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

/** Opens a photo tapped in a grid. */
interface PhotoItemListener {
    /**
     * The listener gets the tapped item itself, not its position in the grid.
     */
    fun onItemClick(item: MediaItem)
}
