package app.ui.file_picker.adapter

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

/** A picker row: a tap selects (or deselects) it, a long press previews it. */
interface PhotoItemListener {
    /**
     * The same call both adds and removes an item.
     */
    fun onItemSelected(item: MediaItem)
    fun onItemLongClicked(item: MediaItem)
}
