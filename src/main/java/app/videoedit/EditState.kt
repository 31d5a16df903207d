package app.videoedit

import app.editvideo.PlaybackProgressListener as EditError
import app.state.BaseState

/**
 * 编辑状态类
 *
 * 用于表示视频编辑任务的状态，继承自 BaseState，并使用 VideoEditAction 枚举来标识具体的状态类型。
 */
class EditState(
    val status: VideoEditAction,
    val msg: String? = null,
    val value: Any? = null,
    val detail: Any? = null,
    val extra: Any? = null,
    val error: EditError? = null
) : BaseState(msg) {

    /**
     * Shared instances for states that carry only a status, with msg, value, detail, extra and
     * error all null. Each constant is one object reused by every caller.
     */
    companion object {
        /** 加载中状态 */
        @JvmField
        val SAVE_VIDEO_INIT = EditState(VideoEditAction.LOADING)

        /** 图片转换为视频加载中状态 */
        @JvmField
        val IMAGES_TO_VIDEOS_INIT = EditState(VideoEditAction.IMAGES_TO_VIDEOS_LOADING)

        /** 跳转到下一个视频状态 */
        @JvmField
        val SEEK_NEXT_VIDEO_STATE = EditState(VideoEditAction.SEEK_TO_NEXT_VIDEO)

        /** 隐藏加载状态 */
        @JvmField
        val HIDE_LOADING = EditState(VideoEditAction.HIDE_LOADING)

        /** [finish]: close the editor too (nothing was loaded yet). */
        fun cancel(finish: Boolean) = EditState(VideoEditAction.CANCEL, "", finish)

        fun error(msg: String, finish: Boolean) = EditState(VideoEditAction.FAILED, msg, finish)
    }
}
