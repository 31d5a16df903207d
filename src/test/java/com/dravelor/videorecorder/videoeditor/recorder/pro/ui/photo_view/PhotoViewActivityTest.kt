/*
 * Tests the photo viewer over two images made by MediaFixture. The viewer is opened with both
 * items serialized into its intent. The first test swipes to the second photo, waits for its
 * bitmap, then shares, edits and deletes it. The second opens the viewer in picker preview mode.
 * ScannerShadow stands in for the media scanner and answers with a file uri, which is what the
 * share check expects.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view

import android.content.ContentUris
import android.graphics.drawable.BitmapDrawable
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDeleteDialog
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image.EditImageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture
import kinds.MediaType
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
import org.robolectric.shadows.ShadowDialog
import photoview.ImageViewerViewHolder
import utils.serialize
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhotoViewActivityTest.ScannerShadow::class])
class PhotoViewActivityTest {
    /** The system's media scanner: it answers with the scanned file's uri. */
    @Implements(MediaScannerConnection::class)
    class ScannerShadow {
        companion object {
            @JvmStatic @Implementation
            fun scanFile(context: Context, paths: Array<String>, types: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
                callback?.onScanCompleted(paths[0], Uri.fromFile(File(paths[0])))
            }
        }
    }

    /**
     * The MediaStore rows for the two images, in insertion order.
     */
    private lateinit var rows: List<Uri>
    /**
     * The viewer's items, built from rows and in the same order.
     */
    private lateinit var items: List<MediaItem>

    @Before
    fun setUp() {
        MediaFixture.setUp()
        // The modified times are 100 s and 200 s.
        rows = listOf(MediaFixture.addImage("first.jpg", 100), MediaFixture.addImage("second.jpg", 200))
        items = rows.map {
            // The id comes from the row's uri and the path from its DATA column, so each item
            // points at the file ffmpeg wrote.
            MediaItem(ContentUris.parseId(it), MediaFixture.column(it, MediaStore.MediaColumns.DATA)!!, 0, 32, 32, 0, Calendar.getInstance(), MediaType.Image)
        }
    }

    /**
     * Items go in as the serialized "items" extra. extras can add more before the activity is set
     * up.
     */
    private fun open(extras: Intent.() -> Unit = {}) = Robolectric.buildActivity(PhotoViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity::class.java).putExtra("items", serialize(items)).apply(extras)
    ).setup().get()

    @Test
    fun swipesThenSharesEditsAndDeletesThePhotoOnScreen() {
        val activity = open()
        val b = activity.binding
        assertEquals(File(items[0].path).name, b.titleText.text)
        // A swipe to the left.
        b.viewPager.beginFakeDrag(); b.viewPager.fakeDragBy(-b.viewPager.width * 0.6f); b.viewPager.endFakeDrag()
        // This settles the page change and lets the tap guard pass before any button is clicked.
        MediaFixture.aSecondLater()
        assertEquals(File(items[1].path).name, b.titleText.text)
        // A ViewPager2's only child is its RecyclerView. Adapter position 1 is the second photo's
        // page.
        val page = (b.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) as ImageViewerViewHolder
        // The bitmap is loaded off the main thread, so the test polls until the photo view holds
        // one.
        MediaFixture.waitFor { page.binding.photoView.drawable is BitmapDrawable }

        b.imgViewShare.performClick()
        // The started activity wraps the real send intent in its EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream is the file uri that ScannerShadow answered with.
        assertEquals(Uri.fromFile(File(items[1].path)), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        b.imgViewEdit.performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(EditImageActivity::class.java.name, edit.component!!.className)
        assertEquals(items[1].path, edit.getStringExtra("file_path"))

        b.imgViewDelete.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDeleteDialog).binding.positiveButton.performClick()
        // Deleting removes both the file and its row, so column finds nothing. The first photo is
        // untouched.
        assertFalse(File(items[1].path).exists())
        assertNull(MediaFixture.column(rows[1], MediaStore.MediaColumns.DATA))
        assertTrue(File(items[0].path).exists())
        // With one photo left, the pager shrinks to one page showing it, and the screen stays
        // open.
        assertEquals(1, b.viewPager.adapter!!.itemCount)
        assertEquals(File(items[0].path).name, b.titleText.text)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun pickerPreviewOpensAtItsPositionWithoutActionsAndCloses() {
        // current_position 1 opens the viewer on the second photo, and hide_controller hides the
        // action bar.
        val activity = open { putExtra("current_position", 1).putExtra("hide_controller", true) }
        assertEquals(File(items[1].path).name, activity.binding.titleText.text)
        assertEquals(View.GONE, activity.binding.controlLayout.visibility)
        activity.binding.imgViewBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
