package loader

import app.media.MediaStoreSource
import app.utils.AppConstants
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import util.FileUtils
import java.util.concurrent.Callable

/**
 * MediaStore queries by mode; 2 lists the videos under the app's folder, newest first.
 */
class MediaQueryTask(private val source: MediaStoreSource, private val mode: Int) : Callable<ArrayList<MediaItem>> {
    /**
     * Runs the query on the caller's thread; the list keeps the order queryVideos gives.
     */
    override fun call(): ArrayList<MediaItem> = source.queryVideos(AppConstants.appDir).mapTo(ArrayList()) {
        // dateModified is in seconds, and toCalendar multiplies it by 1000.
        MediaItem(it.id, it.source.path, it.size, it.width, it.height, it.duration, FileUtils.toCalendar(it.dateModified), it.mediaType)
    }
}
