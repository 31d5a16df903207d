package app.videoedit

import android.os.Looper
import app.media.AppConstants
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoViewModel
import model.FfmpegCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoEditTaskTest {
    @get:Rule val tmp = TemporaryFolder()
    private val vm = EditVideoViewModel()

    /** Two real 3 s clips with sound; the first is trimmed to its first second. */
    @Before
    fun clips() {
        vm.videoList = arrayListOf(clip("a", 1000), clip("b", 3000))
    }

    private fun clip(name: String, endMs: Long): FfmpegCommand {
        val f = File(tmp.root, "$name.mp4")
        ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=d=3:s=320x240:r=25", "-f", "lavfi",
            "-i", "sine=d=3", "-g", "5", "-c:v", "libx264", "-preset", "ultrafast", "-c:a", "aac", f.path).start().waitFor()
        return FfmpegCommand(f.path, width = 320, height = 240, duration = 3000, endMs = endMs, hasAudio = true)
    }

    /** Runs the main looper until the editor posts [action]. */
    private fun await(action: VideoEditAction, onWait: () -> Unit = {}): EditState {
        val end = System.currentTimeMillis() + 60000
        while (vm.liveData.value?.status != action && System.currentTimeMillis() < end) {
            onWait()
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return vm.liveData.value!!
    }

    private fun seconds(path: String) = ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration",
        "-of", "csv=p=0", path).start().inputStream.bufferedReader().readText().trim().toDouble()

    @Test
    fun savingJoinsTheTrimmedAndTheWholeClipIntoOneVideo() {
        vm.saveVideo()
        val path = await(VideoEditAction.SAVE_VIDEO).value as String
        assertEquals(AppConstants.outputDir, File(path).parent)
        assertEquals(4.0, seconds(path), 0.3)
        assertEquals(1, vm.state)
    }

    @Test
    fun cancelEndsTheExport() {
        vm.saveVideo()
        val state = await(VideoEditAction.CANCEL) { if (vm.ffmpegHelper?.durationById?.isNotEmpty() == true) vm.cancelProcessing() }
        assertEquals(false, state.value)
        assertEquals(1, vm.state)
        assertTrue(File(AppConstants.outputDir).listFiles().orEmpty().isEmpty())
    }
}
