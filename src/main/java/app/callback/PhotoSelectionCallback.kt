package app.callback

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

/** Told which row of a list was picked (position and item); a photo grid is also told the photo tapped. */
interface PhotoSelectionCallback {
    /**
     * All three have empty bodies, so implementers override only the calls they use.
     */
    fun onItemSelected(position: Int, ob: Any) {}
    fun onItemPositionChanged(position: Int, item: Any) {}
    fun onItemSelect(item: MediaItem) {}
}
