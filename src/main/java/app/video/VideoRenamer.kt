package app.video

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import java.io.File

/**
 * What the rename dialog acts on: the file, the list that shows it, and its item.
 */
class VideoRenamer(val file: File, val fragment: VideoFragment, val item: MediaItem)
