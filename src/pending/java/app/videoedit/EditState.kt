package app.videoedit

import app.errors.EditError
import app.state.BaseState

/**
 * 编辑状态类
 *
 * 用于表示视频编辑任务的状态，继承自 BaseState，并使用 TaskStatus 枚举来标识具体的状态类型。
 */
class EditState(
    val status: TaskStatus,
    val msg: String? = null,
    val value: Any? = null,
    val detail: Any? = null,
    val extra: Any? = null,
    val error: EditError? = null
) : BaseState(msg, 8) {

    /**
     * Shared instances for states that carry only a status, with msg, value, detail, extra and
     * error all null. Each constant is one object reused by every caller.
     */
    companion object {
        /** 加载中状态 */
        @JvmField
        val LOADING_STATE = EditState(TaskStatus.LOADING)

        /** 图片转换为视频加载中状态 */
        @JvmField
        val IMAGES_TO_VIDEOS_LOADING_STATE = EditState(TaskStatus.IMAGES_TO_VIDEOS_LOADING)

        /** 跳转到下一个视频状态 */
        @JvmField
        val SEEK_NEXT_VIDEO_STATE = EditState(TaskStatus.SEEK_TO_NEXT_VIDEO)

        /** 隐藏加载状态 */
        @JvmField
        val HIDE_LOADING_STATE = EditState(TaskStatus.HIDE_LOADING)
    }
}
