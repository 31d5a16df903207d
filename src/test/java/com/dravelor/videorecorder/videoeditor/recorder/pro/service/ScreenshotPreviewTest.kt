/*
 * Checks the screenshot path of ScreenRecordService under Robolectric. Each capture starts the
 * service with a "screenshot" action and a consent intent, then posts one frame to the service's
 * ImageReader. The tests check the saved PNG, the preview overlay, and the overlay's menu actions.
 * The Scanner shadow replaces MediaScannerConnection.scanFile, so each saved file becomes a real
 * MediaStore row. The preview items and the Delete action depend on that row. setUp grants overlay
 * drawing before any capture, so the preview can show. The last test follows the idle
 * notification's Screenshot action through the consent request to the service start it produces.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.service

import android.app.Activity
import android.app.NotificationManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Binder
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.dialog.OverlayView
import app.utils.AppConstants
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.TransparentActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image.EditImageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view.PhotoViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScreenshotPreviewTest.Scanner::class])
class ScreenshotPreviewTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The consent result, shaped as the system's consent screen returns it. It carries a bare
     * Binder under the projection extra. The same intent serves every capture, and it is also the
     * result handed back in the consent test.
     */
    private val consent = Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder())

    /** The system's media scanner: adds the file (a PNG, or an MP4 to the videos) to MediaStore if new, then calls back with its uri. */
    @Implements(MediaScannerConnection::class)
    class Scanner {
        companion object {
            @JvmStatic
            @Implementation
            fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
                // Only the first path is scanned; any further paths and the mime types are
                // ignored.
                val file = File(paths[0])
                // The extension alone picks the collection: "mp4" goes to the videos, and any
                // other file goes to the images.
                val video = file.extension == "mp4"
                val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // If a row already has this path in _data, the callback gets that row's uri and
                // the method returns, so scanning the same file twice never adds a second row.
                context.contentResolver.query(collection, arrayOf(MediaStore.MediaColumns._ID), "_data = ?", arrayOf(file.path), null)!!.use {
                    if (it.moveToFirst()) return callback!!.onScanCompleted(file.path, ContentUris.withAppendedId(collection, it.getLong(0)))
                }
                // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
                // allocates no pixels.
                val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }
                // The insert gives only the display name and the relative path under the app's
                // folder; a null uri here fails the test at once.
                val uri = context.contentResolver.insert(collection, ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, (if (video) "Movies/" else "Pictures/") + AppConstants.FOLDER)
                })!!
                // DATA, the size and the dimensions are written in a later update, so the _data
                // lookup above finds this row when the same path is scanned again.
                context.contentResolver.update(uri, ContentValues().apply {
                    put(MediaStore.MediaColumns.DATA, file.path)
                    put(MediaStore.MediaColumns.WIDTH, size.outWidth)
                    put(MediaStore.MediaColumns.HEIGHT, size.outHeight)
                    put(MediaStore.MediaColumns.SIZE, file.length())
                    // MediaStore keeps this column in seconds, so the millisecond time is divided
                    // by 1000; for example, 5_999 ms becomes 5.
                    put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
                }, null, null)
                // On this path the callback may be null, and then nothing is called back.
                callback?.onScanCompleted(file.path, uri)
            }
        }
    }

    @Before
    fun setUp() {
        // The preview is an overlay window; without this permission the popup could not show.
        ShadowSettings.setCanDrawOverlays(true)
        MediaFixture.aSecondLater()
    }

    /** Takes a screenshot: the service mirrors the screen, and one frame reaches its ImageReader. */
    private fun screenshot(): ScreenRecordService {
        // The start intent carries the "screenshot" action, RESULT_OK as "code" and the consent as
        // "data", as the consent flow passes them to the service.
        val service = Robolectric.buildService(ScreenRecordService::class.java,
            Intent(app, ScreenRecordService::class.java).setAction("screenshot").putExtra("code", Activity.RESULT_OK).putExtra("data", consent)
        ).create().startCommand(0, 1).get()
        val surface = service.imageReader!!.surface
        // Locking and posting a blank canvas queues exactly one frame on the reader's surface.
        surface.unlockCanvasAndPost(surface.lockCanvas(null))
        // Runs main-looper tasks, including those delayed up to 20 ms, so the service handles the
        // frame and opens the preview before the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return service
    }

    @Test
    fun screenshotIsSavedAsPngAndShownInThePreview() {
        val service = screenshot()
        val file = File(service.screenshotPath!!)
        // Screenshots go to the app's image folder, not to a temporary location.
        assertEquals(AppConstants.imageFolderPath, file.parent)
        assertTrue(file.name.matches(Regex("Screenshot_\\d{8}_\\d{6}_\\d{3}\\.png")))
        // The capture is taken at the display's full pixel width.
        assertEquals(app.resources.displayMetrics.widthPixels, BitmapFactory.decodeFile(file.path).width)
        val popup = service.previewPopup!!
        assertTrue(popup.isShowing)
        // The preview's selected item is the MediaStore entry for the file just saved, so its path
        // must match.
        assertEquals(file.path, popup.selectedItem!!.path)
    }

    /** Names carry milliseconds: a second screenshot within the same second is a second file. */
    @Test
    fun twoScreenshotsInOneSecondAreTwoFiles() {
        val first = screenshot().screenshotPath!!
        val second = screenshot().screenshotPath!!
        assertTrue(first != second && File(first).exists() && File(second).exists())
    }

    @Test
    fun previewMenuClosesOpensDeletesEditsAndShares() {
        val service = screenshot()
        // The item is taken from the first popup; each call to tap below then builds a fresh
        // OverlayView on it, because every button dismisses its own popup.
        val item = service.previewPopup!!.selectedItem!!
        /** Shows a preview of the item and taps one of its menu buttons. */
        fun tap(button: (OverlayView) -> View): OverlayView {
            val popup = OverlayView(service, service).apply { bindItem(item); show() }
            button(popup).performClick()
            assertFalse(popup.isShowing)
            return popup
        }
        val started = shadowOf(app)
        // The queue is emptied so that Close can be shown to start no activity.
        started.clearNextStartedActivities()
        tap { it.binding.imgViewClose }
        assertNull(started.nextStartedActivity)
        tap { it.binding.imgViewThumbnail }
        val viewer = started.nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, viewer.component!!.className)
        assertEquals(File(item.path).name, Robolectric.buildActivity(PhotoViewActivity::class.java, viewer).setup().get().binding.titleText.text)
        tap { it.binding.imgViewEdit }
        val edit = started.nextStartedActivity
        assertEquals(EditImageActivity::class.java.name, edit.component!!.className)
        assertEquals(item.path, edit.getStringExtra("file_path"))
        tap { it.binding.imgViewShare }
        // Share opens a chooser, and the chooser's EXTRA_INTENT holds the ACTION_SEND intent that
        // is actually checked.
        val share = started.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        tap { it.binding.imgViewDelete }
        // Delete has to remove the row that Scanner inserted, so a query on its id returns 0 rows.
        val row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.id)
        assertEquals(0, app.contentResolver.query(row, null, null, null, null)!!.use { it.count })
    }

    @Test
    fun notificationScreenshotFromTheMainScreenAsksTheConsentThenCaptures() {
        MediaFixture.setUp()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The main screen starts the service with no action, which puts up the idle notification.
        val start = shadowOf(app).nextStartedService
        assertNull(start.action)
        val service = Robolectric.buildService(ScreenRecordService::class.java, start).create().startCommand(0, 1).get()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(ScreenRecordService.NOTIFICATION_ID)
        notification.actions.first { it.title == "Screenshot" }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The notification's pending intent is delivered through the looper, and its resulting
        // service start is handed back to the running service.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        val ask = shadowOf(app).nextStartedActivity
        // Without a consent, the service opens TransparentActivity and asks it to check the
        // screenshot permission.
        assertEquals("check_screenshot_permission", ask.getStringExtra("data"))
        val transparent = Robolectric.buildActivity(TransparentActivity::class.java, ask).setup().get()
        val request = shadowOf(transparent).nextStartedActivityForResult
        // The consent request must use request code 102.
        assertEquals(102, request.requestCode)
        // Returning RESULT_OK with the consent makes TransparentActivity start the service again,
        // now with the "screenshot" action and the result code.
        shadowOf(transparent).receiveResult(request.intent, Activity.RESULT_OK, consent)
        val capture = shadowOf(app).nextStartedService
        assertEquals("screenshot", capture.action)
        assertEquals(Activity.RESULT_OK, capture.getIntExtra("code", 0))
    }
}
