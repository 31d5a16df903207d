package callbacks

import app.video.VideoState
import app.video.VideoStatus
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.video.VideoFragmentViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Query results by mode; 5 fills list with the videos and posts them as the videos tab's state.
 */
class ListConsumer(private val mode: Int, private val list: ArrayList<Any>, private val target: Any) : Consumer<List<Any>> {
    override fun accept(result: List<Any>) {
        // The results are appended to the shared list, not replacing it, so repeated calls
        // accumulate. The whole list is posted each time.
        list.addAll(result)
        (target as VideoFragmentViewModel).loadItemData.value = VideoState(VideoStatus.SUCCESS, null, list)
    }
}
