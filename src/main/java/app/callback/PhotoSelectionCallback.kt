package app.callback

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

/** Told which photo of a grid was tapped. */
interface PhotoSelectionCallback {
    fun onItemPositionChanged(position: Int, item: Any)
    fun onItemSelect(item: MediaItem)
}
