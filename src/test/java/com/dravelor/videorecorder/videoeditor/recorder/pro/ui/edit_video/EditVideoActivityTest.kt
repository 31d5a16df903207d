package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture.waitFor
import android.app.AlertDialog
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.google.android.material.slider.Slider
import app.editvideo.EditVideoFragment
import java.time.Duration
import app.editvideo.getBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.FilePickerActivity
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditVideoActivityTest {
    @get:Rule val tmp = TemporaryFolder()

    /** A real 3 s clip with sound, or a picture. */
    private fun item(name: String, image: Boolean = false): String {
        val f = File(tmp.root, name)
        // The picture is one red 320x240 frame. The video runs 3 s at 25 fps with a 3 s sine
        // track, and -g 5 puts a keyframe every 0.2 s, including 1 s (frame 25).
        val args = if (image) listOf("-f", "lavfi", "-i", "color=c=red:s=320x240", "-frames:v", "1")
        else listOf("-f", "lavfi", "-i", "testsrc=d=3:s=320x240:r=25", "-f", "lavfi", "-i", "sine=d=3", "-g", "5", "-c:v", "libx264",
            "-preset", "ultrafast", "-c:a", "aac")
        ProcessBuilder(listOf("/usr/bin/ffmpeg", "-v", "error") + args + f.path).start().waitFor()
        // A picture is also declared at 3000 ms, which is why a picture plus a video saves as 6 s.
        return """{"path":"${f.path}","type":"${if (image) "Image" else "Video"}","width":320,"height":240,"duration":3000}"""
    }

    /**
     * The items are joined into one JSON array under "items".
     */
    private fun open(vararg items: String) = Robolectric.buildActivity(EditVideoActivity::class.java,
        Intent().putExtra("items", items.joinToString(",", "[", "]"))).setup().get()

    private fun controller(activity: EditVideoActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.linearController) as EditVideoFragment

    /** Taps a tool of the controller's list, which InitTask kind 8 builds (0 trim, 1 speed, 2 volume, 3 copy, 4 rotate, 5 delete). */
    private fun openTool(activity: EditVideoActivity, tool: Int) {
        val fragment = controller(activity)
        // The fragment's adapter and the tool list are built asynchronously.
        waitFor { fragment.adapter != null && fragment.getBinding().recyclerFeature.adapter != null }
        // An off-screen position has no view holder, so the list is scrolled there and given a
        // second to settle before the tap.
        fragment.getBinding().recyclerFeature.scrollToPosition(tool)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.getBinding().recyclerFeature.findViewHolderForAdapterPosition(tool)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The editor opened on two clips, the first trimmed to its first second through the trim panel. */
    private fun open(): EditVideoActivity {
        val activity = open(item("a.mp4"), item("b.mp4"))
        openTool(activity, 0)
        val trim = activity.trimFragment.binding
        val at = IntArray(2).also { trim.root.getLocationOnScreen(it) }
        // One third of the panel's width, plus 1 px, corresponds to 1 s of the 3 s clip.
        val x = at[0] + trim.root.width / 3f + 1
        // A single move on the right border drags it, setting endMs to 1000.
        trim.rightBorderContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 10f, 0))
        assertEquals(1000, activity.viewModel().videoList[0].endMs)
        // Back closes the trim panel and shows the controller again, instead of leaving the
        // editor.
        activity.onBackPressed()
        assertEquals(View.VISIBLE, activity.binding.linearController.visibility)
        return activity
    }

    /** The volume panel lists the clips; its slider sets the selected clip's volume, a tap selects another clip. */
    @Test
    fun theVolumePanelSetsTheSelectedClipsVolume() {
        val activity = open(item("a.mp4"), item("b.mp4"))
        openTool(activity, 2)
        val panel = activity.volumeFragment
        waitFor { panel.adapter != null }
        val slider = panel.binding.slider
        val y = slider.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP))
            // The touch is at a quarter of the slider's width, so the volume lands strictly
            // between 0 and 100.
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.width / 4f, y, 0))
        val volume = activity.viewModel().videoList[0].volume
        assertTrue(volume in 1..99)
        assertEquals("$volume%", panel.binding.valueText.text.toString())
        // The strip needs time to lay out its children before getChildAt(1).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        panel.binding.recyclerView.getChildAt(1).performClick()
        assertEquals(1, activity.viewModel().currentIndex)
        // Clip 1 was never changed, so its slider shows the default 100.
        assertEquals(100f, slider.value)
    }

    /** Choosing another clip in the volume panel: once the player is on it, the slider and the label show its volume. */
    @Test
    fun choosingAClipInTheVolumePanelShowsItsVolume() {
        val activity = open(item("a.mp4"), item("b.mp4"))
        // The value 150 is set on the model before the panel opens, so the panel must read it from
        // the clip.
        activity.viewModel().videoList[1].volume = 150
        openTool(activity, 2)
        val panel = activity.volumeFragment
        waitFor { panel.adapter != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        panel.binding.recyclerView.getChildAt(1).performClick()
        // One manual tick of the playback loop puts the player on clip 1. Only then are the slider
        // and label expected to show 150.
        activity.progressRunnable.run()
        assertEquals(1, activity.viewModel().currentPlayingVideo)
        assertEquals(150f, panel.binding.slider.value)
        assertEquals("150%", panel.binding.valueText.text.toString())
    }

    /** The speed panel's slider sets the video's speed, and the controller's slider its new length. */
    @Test
    fun theSpeedPanelSetsTheSpeed() {
        val activity = open(item("a.mp4"), item("b.mp4"))
        openTool(activity, 1)
        val slider = activity.speedFragment.requireView().findViewById<Slider>(R.id.sliderSpeed)
        waitFor { slider.width > 0 }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The touch is at the slider's far right end, which is the top speed of 2.
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.width - 1f, slider.height / 2f, 0))
        assertEquals(2f, activity.viewModel().speed)
        // At speed 2, two 3 s clips (6000 ms) play in 3000 ms.
        assertEquals(3000f, controller(activity).getBinding().slider.valueTo)
    }

    /** Copy adds the selected clip after it, rotate turns it a quarter (width and height swap), delete takes it out. */
    @Test
    fun theCopyRotateAndDeleteToolsChangeTheClips() {
        val activity = open(item("a.mp4"), item("b.mp4"))
        val clips = activity.viewModel().videoList
        val strip = controller(activity).getBinding().recyclerVideo
        openTool(activity, 3)
        // Copy inserts one clip after the selected one, so 2 clips become 3.
        assertEquals(3, clips.size)
        openTool(activity, 4)
        // A quarter turn is stored as rotation 270, and width and height swap to 240x320.
        assertEquals(listOf(270, 240, 320), listOf(clips[0].rotation, clips[0].width, clips[0].height))
        openTool(activity, 5)
        waitFor { strip.childCount == 2 }
        // Deleting the rotated first clip leaves the copy (made before the rotation) and b, both
        // at 0, with the copy selected.
        assertEquals(listOf(0, 0), clips.map { it.rotation })
        assertTrue(clips[0].isSelected)
    }

    /** The controller's strip shows the opened clips, a tap selects one; clips added from the picker join it. */
    @Test
    fun theStripShowsTheClipsAndGrowsWithAddedOnes() {
        val activity = open(item("a.mp4"), item("b.mp4"))
        val fragment = controller(activity)
        waitFor { fragment.adapter != null }
        val strip = fragment.getBinding().recyclerVideo
        assertEquals(R.id.recyclerViewVideo, strip.id)
        assertEquals(2, strip.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A tap on a clip selects it.
        strip.getChildAt(1).performClick()
        assertEquals(1, fragment.viewModel().currentIndex)
        shadowOf(Looper.getMainLooper()).idle()
        fragment.getBinding().imageAdd.performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(FilePickerActivity::class.java.name, picker.component!!.className)
        // The picker's result reaches the fragment through CallbackDispatcher kind 10.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("items", "[" + item("c.mp4") + "]"))
        // The test waits for both the item count and the laid-out children, since the picker's
        // result is added asynchronously.
        waitFor { strip.adapter!!.itemCount == 3 && strip.childCount == 3 }
        assertEquals(3, strip.childCount)
    }

    /** The playback loop: past a clip's trimmed end the player goes on to the next clip, the strip's selection follows it, the slider gets the position on the whole time line; a deleted clip leaves it on the selected one. */
    @Test
    fun playbackKeepsToTheTrimmedClips() {
        val activity = open()
        val model = activity.viewModel
        // open() trimmed clip 0 to 1000 ms, so 1500 is past its end.
        activity.exoPlayer.seekTo(0, 1500)
        // The first tick moves the player to window 1. The second tick updates the playing flags
        // and the selection.
        activity.progressRunnable.run()
        assertEquals(1, activity.exoPlayer.currentWindowIndex)
        activity.progressRunnable.run()
        assertEquals(listOf(false, true), model.videos.map { it.isPlaying })
        assertEquals(1, model.currentIndex)
        assertTrue(model.videos[1].isSelected && !model.videos[0].isSelected)
        // 500 ms into clip 1 is 1500 ms on the whole time line, because clip 0 contributes its
        // trimmed 1000 ms.
        activity.exoPlayer.seekTo(1, 500)
        activity.progressRunnable.run()
        assertEquals(VideoEditAction.UPDATE_SLIDER_VALUE, model.liveData.value?.status)
        assertEquals(1500f, model.liveData.value?.value)
        // The loop reposts itself while playback goes on.
        assertTrue(activity.handler.hasCallbacks(activity.progressRunnable))
        // Deleting the playing clip: the player starts again on the clip selected in its place.
        openTool(activity, 5)
        activity.progressRunnable.run()
        assertEquals(listOf(true), model.videos.map { it.isPlaying })
    }

    /**
     * ffprobe prints the container's duration as decimal seconds.
     */
    private fun seconds(path: String) = ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration",
        "-of", "csv=p=0", path).start().inputStream.bufferedReader().readText().trim().toDouble()

    /** Saves and returns the share screen's intent. */
    private fun save(activity: EditVideoActivity): Intent {
        activity.binding.tvSave.performClick()
        var share: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { share = it } != null }
        assertEquals(ShareActivity::class.java.name, share!!.component!!.className)
        return share!!
    }

    @Test
    fun savingJoinsTheClipsIntoOneVideoAndOpensItsShareScreen() {
        val path = save(open()).getStringExtra("key_path")!!
        assertEquals(AppConstants.outputDir, File(path).parent)
        // The trimmed 1 s plus the full 3 s gives 4 s, within 0.3 s.
        assertEquals(4.0, seconds(path), 0.3)
    }

    /** The picture becomes a 3 s clip and gets the silent track, as the other clip has sound. */
    @Test
    fun aPictureBecomesAClipOfTheSavedVideo() {
        val video = item("v.mp4")
        // Robolectric's retriever returns only registered metadata, so the video is declared as
        // having audio here.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(File(tmp.root, "v.mp4").path),
            MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes")
        val activity = open(item("p.png", image = true), video)
        // The picture is a clip once both are in the player.
        waitFor { activity.exoPlayer.mediaItemCount == 2 }
        val path = save(activity).getStringExtra("key_path")!!
        // The 3 s picture plus the 3 s video gives 6 s, within 0.4 s.
        assertEquals(6.0, seconds(path), 0.4)
        // Exactly one "audio" line means a single audio stream covers both clips.
        assertEquals("audio", ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-select_streams", "a", "-show_entries",
            "stream=codec_type", "-of", "csv=p=0", path).start().inputStream.bufferedReader().readText().trim())
    }

    @Test
    fun stoppingTheSaveEndsTheExport() {
        val activity = open()
        val model = activity.viewModel()
        activity.binding.tvSave.performClick()
        // The test waits until ffmpeg has started, so back interrupts a running export.
        waitFor { model.ffmpegHelper?.durationById?.isNotEmpty() == true }
        activity.onBackPressed()
        // Back during a save asks for confirmation, and the positive button confirms stopping.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { model.liveData.value?.status == VideoEditAction.CANCEL }
        assertEquals(1, activity.screenState)
        // The whole output folder must be empty, so any leftover from the export fails the test.
        assertTrue(File(AppConstants.outputDir).listFiles().orEmpty().isEmpty())
    }
}
