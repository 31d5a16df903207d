/*
 * Tests the path from a finished compress to the share screen and on to home. ffmpeg makes a
 * one-second video in a temporary folder. The compress screen's navigation step opens the share
 * screen, whose player gets that path. Its share button must send a content uri that the Scanner
 * shadow created for the file, with read permission granted. Done opens the main screen.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import app.ui.listeners.ShareNavigationTask
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShareActivityTest.Scanner::class])
class ShareActivityTest {
    /** The media scanner, which Robolectric does not run: it adds a MediaStore row for the file and answers with its uri. */
    @Implements(MediaScannerConnection::class)
    class Scanner {
        companion object {
            /**
             * Maps each scanned path to the row made for it. It is static and lives for the whole
             * test class.
             */
            val uris = HashMap<String, Uri>()

            @JvmStatic
            @Implementation
            fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
                // Each path gets its own new row and its own callback.
                for (path in paths) {
                    val values = ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, File(path).name) }
                    // The row goes into the video collection whatever mime type is passed in.
                    val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
                    uris[path] = uri
                    callback?.onScanCompleted(path, uri)
                }
            }
        }
    }

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun savedVideoIsShownSharedAndLeftForHome() {
        val path = tmp.root.resolve("Compress_1.mp4").path
        // The video is 1 s of blue at 64x64, in yuv420p.
        val ffmpeg = ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=blue:s=64x64:d=1", "-pix_fmt", "yuv420p", path)
        // An exit code of 0 means the file was written.
        assertEquals(0, ffmpeg.inheritIO().start().waitFor())

        // The compress screen's interstitial callback opens the share screen once the ad is over.
        val compress = Robolectric.buildActivity(CompressVideoActivity::class.java).setup().get()
        // This runs the navigation step directly, without an ad.
        ShareNavigationTask(0, compress, path).onNextAction()
        assertTrue(compress.isFinishing)
        val opened = shadowOf(compress).nextStartedActivity
        // The share screen is told which screen it came from.
        assertEquals("CompressVideoActivity", opened.getStringExtra("key_tracking_screen_from"))

        // The controller is kept so the screen can be destroyed at the end.
        val controller = Robolectric.buildActivity(ShareActivity::class.java, opened).setup()
        val share = controller.get()
        // The player gets the plain path parsed as a uri, with no content or file scheme.
        assertEquals(Uri.parse(path), share.exoPlayer.currentMediaItem!!.playbackProperties!!.uri)

        share.binding.ivShareMore.performClick()
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/*", send.type)
        // The shared stream is the scanner's content uri for this path, not the path itself.
        assertEquals(Scanner.uris[path], send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals("content", Scanner.uris[path]!!.scheme)
        // The chooser's target may read the uri only because this flag is set.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        share.binding.tvDone.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(share).nextStartedActivity.component!!.className)
        assertTrue(share.isFinishing)
        // Destroying the screen runs its teardown before the test ends.
        controller.destroy()
    }
}
