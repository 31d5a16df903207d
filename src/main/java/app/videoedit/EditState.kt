package app.videoedit

import app.editvideo.PlaybackProgressListener
import app.state.BaseState

/**
 * State of a video edit task
 *
 * A BaseState whose VideoEditAction value tells which kind of state it is.
 */
class EditState(
    val status: VideoEditAction,
    val msg: String? = null,
    val value: Any? = null,
    val detail: Any? = null,
    val extra: Any? = null,
    val playbackListener: PlaybackProgressListener? = null
) : BaseState(msg) {

    /**
     * Shared instances for states that carry only a status, with msg, value, detail, extra and
     * playbackListener all null. Each constant is one object reused by every caller.
     */
    companion object {
        /** Loading */
        @JvmField
        val SAVE_VIDEO_INIT = EditState(VideoEditAction.LOADING)

        /** Images-to-videos loading */
        @JvmField
        val IMAGES_TO_VIDEOS_INIT = EditState(VideoEditAction.IMAGES_TO_VIDEOS_LOADING)

        /** Seek to the next video */
        @JvmField
        val SEEK_NEXT_VIDEO_STATE = EditState(VideoEditAction.SEEK_TO_NEXT_VIDEO)

        /** Hide loading */
        @JvmField
        val HIDE_LOADING = EditState(VideoEditAction.HIDE_LOADING)

        /** [finish]: close the editor too (nothing was loaded yet). */
        fun cancel(finish: Boolean) = EditState(VideoEditAction.CANCEL, "", finish)

        fun error(msg: String, finish: Boolean) = EditState(VideoEditAction.FAILED, msg, finish)
    }
}
