/*
 * Reacts to file-system events and removes a photo's entry from the fragment's three item lists
 * when its file is deleted or moved away, then refreshes the adapter. The list edits run on the UI
 * thread through the fragment's activity. The event itself is logged at once on the calling
 * thread.
 */
package app.photopicker.ui

import android.os.FileObserver
import android.util.Log
import app.watcher.FileChangeListener
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import java.io.File

class FileEventListener(
    val fragment: PhotoFragment
) : FileChangeListener {
    override fun onFileEvent(file: File, event: Int) {

        // Directory events are ignored; only individual files match list entries.
        if (file.isDirectory) return

        if (event == FileObserver.DELETE || event == FileObserver.MOVED_FROM || event == FileObserver.DELETE_SELF || event == FileObserver.MOVE_SELF) {
            var filePath = file.path

            try {
                // requireActivity throws when the fragment has no activity, and the catch below
                // swallows that, so the event is dropped.
                fragment.requireActivity()
                    .runOnUiThread {
                        if (!fragment.isAdded || fragment.isDetached) return@runOnUiThread

                        // Only the first matching row leaves displayItems, while the other two
                        // lists drop every match.
                        fragment.displayItems.indexOfFirst {
                            if (it is MediaItem) it.path == filePath else false
                        }.apply {
                            if (this != -1) {
                                fragment.displayItems.removeAt(this)
                            }
                        }

                        fragment.photoItems.removeIf {
                            it is MediaItem && it.path == filePath
                        }

                        fragment.filteredItems.removeIf {
                            it is MediaItem && it.path == filePath
                        }

                        fragment.getAdapter().notifyDataSetChanged()
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            when (event) {
                FileObserver.DELETE -> Log.i(fragment.logTag, "Event: delete")
                FileObserver.DELETE_SELF -> Log.i(fragment.logTag, "Event: delete self")
                FileObserver.MOVED_FROM -> Log.i(fragment.logTag, "Event: moved from")
                FileObserver.MOVE_SELF -> Log.i(fragment.logTag, "Event: move self")
            }
        }
    }
}
