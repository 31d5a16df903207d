/*
 * Holds one load result for the video list: a status, an optional message and an untyped payload
 * that observers cast.
 */
package app.video

import app.state.BaseState

data class VideoState(val status: VideoStatus, override val message: String? = null, val data: Any? = null) :
    BaseState(message) {
    override fun toString(): String {
        return "VideoState(status=$status, message=$message, data=$data)"
    }

    companion object {
        val LOADING_STATE = VideoState(VideoStatus.LOADING)
    }
}
