package video.process

import android.text.TextUtils
import model.ClipItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoViewModel
import java.io.File
import app.media.AppConstants
import text.Strings

class FfmpegHelper(val items: ArrayList<ClipItem>, val targetWidth: Int, val targetHeight: Int, val scale: Float, listener: EditVideoViewModel) {

    /**
     * The view model is held only through its RecordingListener interface.
     */
    val listener: RecordingListener = listener
    val tag: String = "FfmpegHelper"
    val dummyAudioPath: String = Strings.concat(AppConstants.appDir, File.separator, "dummy.mp3")
    var commandList = ArrayList<ClipItem>()
    val imageList = ArrayList<ArrayList<String>>()
    val tempList = ArrayList<Long>()
    /** Expected output length in ms and written share of 100 % per session id (CallbackDispatcher kind 7). */
    val durationById = HashMap<Long, Long>()
    val progressById = HashMap<Long, Double>()
    var lastPercent = 0
    var isRunning = false
    /** Set by CompressCommandCallback on a cancel or error, so the export stops waiting. */
    @Volatile var stopped = false
    var inputPath = ""
    var outputDir = ""
    val tempFiles: ArrayList<String> = ArrayList()
    var outputFile = ""
    var completedCount = 0
    var totalCount = 0

    /**
     * Skips blank entries and files that no longer exist, so a second call only deletes what is
     * still on disk.
     */
    fun deleteTempFiles() {
        for (path in tempFiles) {
            if (TextUtils.isEmpty(path)) continue
            val file = File(path)
            if (file.exists()) file.delete()
        }
    }
}
