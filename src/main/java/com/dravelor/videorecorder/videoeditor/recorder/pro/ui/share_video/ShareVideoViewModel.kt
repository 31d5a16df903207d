package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video

import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.share.ShareEvent
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditVideoItemModel

/**
 * The share screen's saved file and its events, observed by ShareActionHandler.
 */
class ShareVideoViewModel : ViewModel() {
    class State : MutableLiveData<ShareEvent>() {
        fun emit(value: ShareEvent) = setValue(value)
    }
    val state = State()
    var video = EditVideoItemModel()

    /**
     * Reads the video's length from its file; an unreadable file keeps the length it had.
     */
    fun refresh() {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(video.filePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.let { video.duration = it.toLong() }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
    }
}
