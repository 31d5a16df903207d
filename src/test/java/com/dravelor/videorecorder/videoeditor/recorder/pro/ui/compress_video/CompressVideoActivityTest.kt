/*
 * Runs CompressVideoActivity on real clips that ffmpeg makes in a temporary folder. One test
 * reaches the screen through the Edit tab's one-file picker. Another compresses to 360p and checks
 * the output file: its folder, its name pattern, a smaller size, and a 640x360 frame. The last
 * leaves the screen while a 30-second clip is still compressing and expects the job cancelled and
 * no output left behind.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture.waitFor
import android.content.Intent
import android.os.Looper
import app.media.AppConstants
import app.ui.listeners.ProcessStatus
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.one_file_picker.OneFilePickerActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity
import kinds.MediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.toJson
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CompressVideoActivityTest {
    /**
     * Each test gets a fresh folder, so "in.mp4" never carries over between tests.
     */
    @get:Rule val tmp = TemporaryFolder()

    /** A real 1280x720 clip of [seconds] s, as a videos row lists it. */
    private fun video(seconds: Int) = File(tmp.root, "in.mp4").let { f ->
        ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=d=$seconds:s=1280x720:r=24",
            "-c:v", "libx264", "-preset", "ultrafast", f.path).start().waitFor()
        // The duration is given in milliseconds; for example, 3 seconds becomes 3000.
        MediaItem(1, f.path, f.length(), 1280, 720, seconds * 1000L, Calendar.getInstance(), MediaType.Video)
    }

    /** The screen opened as a videos row's Compress opens it: the item's JSON object under "items". */
    private fun open(seconds: Int) = Robolectric.buildActivity(CompressVideoActivity::class.java,
        Intent().putExtra("items", video(seconds).toJson())).setup()

    /** The Edit tab's Compress: the video picked in the one-file picker opens this screen on it. */
    @Test
    fun theEditTabsPickerOpensItOnThePickedVideo() {
        val item = video(1)
        // With "file_type" set to "video", the picker is in its video mode.
        val picker = Robolectric.buildActivity(OneFilePickerActivity::class.java, Intent().putExtra("file_type", "video")).setup().get()
        // Picking a file is simulated by calling the picker's selection callback directly.
        picker.onFileSelected(item)
        val activity = Robolectric.buildActivity(CompressVideoActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        assertEquals(item.path, activity.model.video.filePath)
        // For the 1280x720 source, the offered resolutions are 360 and 480.
        assertEquals(listOf(360, 480), activity.model.resolutions.map { it.resolution })
    }

    @Test
    fun compressingToASmallerSizeOpensTheShareScreenForTheNewFile() {
        val activity = open(3).get()
        // Lets the main-looper tasks queued at startup run before the resolutions are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(360, 480), activity.model.resolutions.map { it.resolution })
        // Index 0 selects 360, the first offered resolution.
        activity.binding.sliderResolution.listener!!.onItemSelected(0, activity.binding.sliderResolution)
        // The size estimate is shown with a leading ≈ sign.
        assertTrue(activity.binding.tvVideoSizeEstimated.text.startsWith("\u2248"))
        activity.binding.btnCompress.performClick()
        var share: Intent? = null
        // Polls until the activity starts its next screen, and keeps that intent.
        waitFor { shadowOf(activity).nextStartedActivity?.also { share = it } != null }
        assertEquals(ShareActivity::class.java.name, share!!.component!!.className)
        val path = share!!.getStringExtra("key_path")!!
        assertEquals(AppConstants.outputDir, File(path).parent)
        assertTrue(File(path).name.matches(Regex("Compress_\\d{8}_\\d{6}_\\d{3}\\.mp4")))
        // The output must be smaller than the source file.
        assertTrue(File(path).length() < File(tmp.root, "in.mp4").length())
        // 360p keeps the source's 16:9 shape: 360 × 16 / 9 = 640, so ffprobe must report 640x360.
        assertEquals("640x360", ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v", "-show_entries",
            "stream=width,height", "-of", "csv=p=0:s=x", path).start().inputStream.bufferedReader().readText().trim())
    }

    /** Leaving the screen while it compresses stops ffmpeg and removes the partial file. */
    @Test
    fun leavingStopsTheCompression() {
        // A 30-second clip keeps the compression running long enough to leave while it works.
        val controller = open(30)
        val activity = controller.get()
        val model = activity.model
        activity.binding.btnCompress.performClick()
        // Waits until the compress job has recorded at least one duration entry.
        waitFor { model.compressJob?.durationById?.isNotEmpty() == true }
        // Lets the job run a short while before the screen is left.
        Thread.sleep(300)
        activity.onBackPressed()
        // The full pause, stop and destroy sequence runs the teardown that cancels the job.
        controller.pause().stop().destroy()
        waitFor { model.state.value?.status == ProcessStatus.CANCELLED }
        assertEquals(ProcessStatus.CANCELLED, model.state.value?.status)
        // A cancelled job must not open the share screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        // No file named "Compress_" may remain in the output folder.
        assertTrue(File(AppConstants.outputDir).listFiles().orEmpty().none { it.name.startsWith("Compress_") })
    }
}
