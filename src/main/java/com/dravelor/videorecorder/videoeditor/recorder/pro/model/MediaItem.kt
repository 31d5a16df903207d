package com.dravelor.videorecorder.videoeditor.recorder.pro.model

import kinds.MediaType
import java.io.Serializable
import java.util.Calendar

/**
 * One image or video shown in the app's lists; dateTaken is its last modification.
 */
data class MediaItem(
    var id: Long,
    var path: String,
    val size: Long,
    val width: Int,
    val height: Int,
    val duration: Long,
    val dateTaken: Calendar,
    val type: MediaType
) : Serializable {
    /** 1-based place in the picker's selection. */
    var index = 0
}
