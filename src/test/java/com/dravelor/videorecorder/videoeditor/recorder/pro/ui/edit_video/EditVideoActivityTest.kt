package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import app.media.AppConstants
import app.videoedit.VideoEditAction
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditVideoActivityTest {
    @get:Rule val tmp = TemporaryFolder()

    /** The editor opened on two real 3 s clips with sound, the first trimmed to its first second. */
    private fun open(): EditVideoActivity {
        val items = listOf("a", "b").joinToString(",", "[", "]") {
            val f = File(tmp.root, "$it.mp4")
            ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=d=3:s=320x240:r=25", "-f", "lavfi",
                "-i", "sine=d=3", "-g", "5", "-c:v", "libx264", "-preset", "ultrafast", "-c:a", "aac", f.path).start().waitFor()
            """{"path":"${f.path}","type":"Video","width":320,"height":240,"duration":3000}"""
        }
        val activity = Robolectric.buildActivity(EditVideoActivity::class.java, Intent().putExtra("items", items)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.viewModel().videoList[0].endMs = 1000
        return activity
    }

    /** Runs the main looper until [done]. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun savingJoinsTheClipsIntoOneVideoAndOpensItsShareScreen() {
        val activity = open()
        activity.binding.tvSave.performClick()
        var share: Intent? = null
        await { shadowOf(activity).nextStartedActivity?.also { share = it } != null }
        assertEquals(ShareActivity::class.java.name, share!!.component!!.className)
        val path = share!!.getStringExtra("key_path")!!
        assertEquals(AppConstants.outputDir, File(path).parent)
        val seconds = ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)
            .start().inputStream.bufferedReader().readText().trim().toDouble()
        assertEquals(4.0, seconds, 0.3)
    }

    @Test
    fun stoppingTheSaveEndsTheExport() {
        val activity = open()
        val model = activity.viewModel()
        activity.binding.tvSave.performClick()
        await { model.ffmpegHelper?.durationById?.isNotEmpty() == true }
        activity.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { model.liveData.value?.status == VideoEditAction.CANCEL }
        assertEquals(1, activity.screenState)
        assertTrue(File(AppConstants.outputDir).listFiles().orEmpty().isEmpty())
    }
}
