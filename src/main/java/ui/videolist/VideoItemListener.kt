package ui.videolist

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

/**
 * What a videos list hands on from its rows and their menu.
 */
interface VideoItemListener {
    /**
     * Each callback gets the row's MediaItem; onItemClick also gets its selection state.
     */
    fun onItemClick(item: MediaItem, isSelected: Boolean)
    fun onDeleteRequested(item: MediaItem)
    fun onEditClick(item: MediaItem)
    fun onCompressClick(item: MediaItem)
    fun onRenameClick(item: MediaItem)
    fun onShareClick(item: MediaItem)
}
