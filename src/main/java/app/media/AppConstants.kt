package app.media

import android.os.Environment
import com.dravelor.videorecorder.videoeditor.recorder.pro.NMHApp
import java.io.File

/** The folders of the video editor: its own files, its temporary files and the edited videos. */
object AppConstants {
    /** Holds dummy.mp3, the silent track the export gives clips without sound, copied out of the assets once. */
    val appDir: String
        get() = NMHApp.ctx.filesDir.also { dir ->
            val dummy = File(dir, "dummy.mp3")
            // This runs on every read of appDir. The asset is copied only while dummy.mp3 is
            // missing, and I/O errors reach the caller.
            if (!dummy.exists()) NMHApp.ctx.assets.open("dummy.mp3").use { input -> dummy.outputStream().use { input.copyTo(it) } }
        }.path
    val tempDir: String get() = NMHApp.ctx.cacheDir.path
    val outputDir: String
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenRecorder/Edited").path

    /**
     * The result is true if the folder exists or was made. It is false if mkdirs fails, for
     * example when the path is a file.
     */
    fun createFolder(path: String) = File(path).let { it.isDirectory || it.mkdirs() }
}
