package lambdas

import android.view.View
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import photoview.PhotoViewAdapter

/** Click lambdas by kind; 11: a tap on a viewer page hands its photo to the adapter's listener. */
class PhotoTapHandler(private val kind: Int, private val adapter: PhotoViewAdapter, private val item: MediaItem) : (View) -> Unit {
    /**
     * Hands on the item this handler was built with, whichever view was tapped.
     */
    override fun invoke(view: View) {
        adapter.listener.onItemClick(item)
    }
}
