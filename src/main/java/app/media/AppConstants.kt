package app.media

import android.os.Environment
import com.dravelor.videorecorder.videoeditor.recorder.pro.NMHApp
import java.io.File

/** The folders of the video editor: its own files, its temporary files and the edited videos. */
object AppConstants {
    val appDir: String get() = NMHApp.ctx.filesDir.path
    val tempDir: String get() = NMHApp.ctx.cacheDir.path
    val outputDir: String
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenRecorder/Edited").path

    fun createFolder(path: String) = File(path).let { it.isDirectory || it.mkdirs() }
}
