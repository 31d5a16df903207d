package app.watcher

import android.os.FileObserver
import java.io.File

/**
 * Watches one folder, made if missing, and hands each event on with the file it names.
 */
class FileWatcher(private val folderPath: String, private val listener: FileChangeListener) :
    FileObserver(folderPath) {
    init {
        // Makes the folder if it is missing. An existing folder is left as it is.
        File(folderPath).mkdirs()
    }

    override fun onEvent(event: Int, path: String?) {
        // Masking with ALL_EVENTS drops flag bits that lie outside the event set.
        listener.onFileEvent(if (path == null) File(folderPath) else File(folderPath, path), event and ALL_EVENTS)
    }
}
