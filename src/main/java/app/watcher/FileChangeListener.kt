package app.watcher

import java.io.File

/** Told of a change to a file in a watched folder. */
interface FileChangeListener {
    /**
     * event holds only FileObserver event bits. file is the folder itself when no file name was
     * given.
     */
    fun onFileEvent(file: File, event: Int)
}
