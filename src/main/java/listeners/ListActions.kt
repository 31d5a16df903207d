package listeners

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.FaqItem

/** Told of a tapped FAQ entry. */
interface ListActions {
    /**
     * Called with the tapped FAQ entry itself, not its position.
     */
    fun setOnClick(item: FaqItem)
}
