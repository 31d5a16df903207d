package itemlisteners

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

/** The one-file picker's rows: a tap picks the file, a long press previews it. */
interface PhotoItemListener {
    fun onFileSelected(item: MediaItem)
    fun onFileClicked(item: MediaItem)
}
