/*
 * Tests the video player screen on a real three-second clip made by ffmpeg. open passes an item as
 * JSON to the activity, and idleUntil advances the looper in 100 ms steps while the player works
 * on its own threads. ScannerShadow answers with the MediaStore row the test stored in videoUri,
 * so videoUri must be set before the screen shares. The main test covers play, pause, seek, the
 * stop/start lifecycle, playing to the end, share, edit and leaving, then deletes from a second
 * screen. The other test covers a missing item and a missing file.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import model.FilePickerItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VideoPlayingActivityTest.ScannerShadow::class])
class VideoPlayingActivityTest {
    /**
     * Holds the test's clip and a path that never gets a file.
     */
    @get:Rule val tmp = TemporaryFolder()

    /** The system's media scanner: it indexes the file and answers with its MediaStore uri. */
    @Implements(MediaScannerConnection::class)
    class ScannerShadow {
        companion object {
            @JvmStatic @Implementation
            fun scanFile(context: Context, paths: Array<String>, types: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
                // Answers with whatever the test last stored in videoUri, whatever path is asked
                // about.
                callback?.onScanCompleted(paths[0], videoUri)
            }
        }
    }

    /** Runs the main looper in 100 ms steps while the player works on its own threads, until done() holds. */
    private fun idleUntil(done: () -> Boolean) {
        // The loop is capped at 600 steps of 100 ms, which is 60 s of looper time.
        repeat(600) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep lets the player's own threads make progress between looper steps.
            Thread.sleep(5)
        }
        fail("player did not get there")
    }

    /**
     * A null item puts the "item" extra in with a null value.
     */
    private fun open(item: String?) = Robolectric.buildActivity(
        VideoPlayingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VideoPlayingActivity::class.java).putExtra("item", item)
    ).setup().get()

    /**
     * Sends a down and then an up at x, halfway down the view, straight to onTouchEvent. This acts
     * as a tap at that horizontal position.
     */
    private fun View.tap(x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, x, height / 2f, 0))
    }

    @Test
    fun playsPausesSeeksSharesEditsDeletesAndLeaves() {
        val clip = File(tmp.root, "clip.mp4")
        // The clip is 3 s long, 120x160, at 10 fps, in yuv420p.
        ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=3:size=120x160:rate=10",
            "-pix_fmt", "yuv420p", clip.path).start().waitFor()
        // The row holds only a display name. Its id goes into the item, and its uri is what the
        // share and delete checks look for.
        val row = RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, "clip.mp4") })!!
        // This is set before the screen opens, so the scanner answers with this row.
        videoUri = row
        val item = FilePickerItemModel(ContentUris.parseId(row), clip.path, 120, 160).toJson()
        val activity = open(item)
        val b = activity.binding
        // The total label reads "00:03" once the player has prepared the 3 s clip.
        idleUntil { b.thirdLabel.text == "00:03" }
        assertEquals("clip.mp4", b.secondLabel.text)
        assertTrue(activity.exoPlayer.playWhenReady)

        // This is where the elapsed-time label sits while the video is playing.
        val playingLeft = b.firstLabel.left
        b.imgViewPause.performClick()
        assertFalse(activity.exoPlayer.playWhenReady)
        assertEquals(View.VISIBLE, b.imgViewResume.visibility)
        // Paused, the elapsed time keeps its place, right of the resume button.
        shadowOf(Looper.getMainLooper()).idle()
        // Both the resume button's right edge and the label's left edge must equal where the label
        // sat while playing.
        assertEquals(listOf(playingLeft, playingLeft), listOf(b.imgViewResume.right, b.firstLabel.left))
        // A tap at half the slider's width on a 3000 ms clip seeks to 1500 ms.
        b.seekSlider.tap(b.seekSlider.width / 2f)
        assertEquals(1500L, activity.exoPlayer.currentPosition)
        // 1500 ms shows as "00:01", because the label drops the part-second.
        assertEquals("00:01", b.firstLabel.text)
        b.imgViewResume.performClick()
        assertTrue(activity.exoPlayer.playWhenReady)
        // Leaving the screen pauses the video; coming back plays it on.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnStop(activity)
        assertFalse(activity.exoPlayer.playWhenReady)
        instrumentation.callActivityOnStart(activity)
        assertTrue(activity.exoPlayer.playWhenReady)
        // The end rewinds and shows the resume button.
        idleUntil { b.imgViewResume.visibility == View.VISIBLE }
        assertEquals(0L, activity.exoPlayer.currentPosition)

        b.imgViewShare.performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream is the content uri of the row, not a file uri.
        assertEquals(videoUri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        b.imgViewEdit.performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(EditVideoActivity::class.java.name, edit.component!!.className)
        // The edit screen's "items" extra carries the clip's path.
        assertTrue(edit.getStringExtra("items")!!.contains(clip.path))
        b.imgViewBack.performClick()
        assertTrue(activity.isFinishing)

        // The first screen is finishing, so a fresh one is opened to test delete.
        val second = open(item)
        second.binding.imgViewDelete.performClick()
        (ShadowDialog.getLatestDialog() as app.dialog.ConfirmDeleteDialog).binding.positiveButton.performClick()
        // Idling lets the delete's follow-up work run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(clip.exists())
        // A query for the deleted row gives an empty cursor.
        assertEquals(0, second.contentResolver.query(row, null, null, null, null)!!.count)
        assertTrue(second.isFinishing)
    }

    @Test
    fun missingItemOpensAnEmptyPlayerAndMissingFileLeaves() {
        // With no item the player gets no media, but the screen stays open.
        val empty = open(null)
        assertEquals(0, empty.exoPlayer.mediaItemCount)
        assertFalse(empty.isFinishing)

        // This path is in the temporary folder but was never written, so the file does not exist.
        val gone = open(FilePickerItemModel(8, File(tmp.root, "gone.mp4").path, 120, 160).toJson())
        assertEquals(gone.getString(R.string.video_does_not_exists), ShadowToast.getTextOfLatestToast())
        assertEquals(0, gone.exoPlayer.mediaItemCount)
        assertTrue(gone.isFinishing)
    }

    /**
     * videoUri lives in a companion so the static scanFile in the shadow can read what the test
     * stored.
     */
    companion object {
        /** The row the test puts in the MediaStore for its video. */
        var videoUri: Uri? = null
    }
}
