/*
 * Drives EditImageActivity on a 200x100 PNG with a red left half and a blue right half. Each test
 * uses a tool's fragment, applies it, saves, and reads pixels back from the file that the share
 * screen is opened for. Native graphics mode makes the drawing real, so pixel values can be
 * asserted exactly. Several tests wait for work done off the main thread before applying or
 * saving.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture.waitFor
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.utils.AppConstants
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity
import editor.ColorViewHolder
import editor.StickerViewHolder
import imagetask.ApplyFilterTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditImageActivityTest {
    /**
     * Each test gets a fresh folder, so "in.png" is new every time.
     */
    @get:Rule val tmp = TemporaryFolder()

    /** The editor opened on a 200x100 picture, left half [left] (red) and right half [right] (blue). */
    private fun open(left: Int = Color.RED, right: Int = Color.BLUE): EditImageActivity {
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(left)
        // Columns 100 to 199 are painted with the right-hand colour, so the halves meet between x
        // = 99 and x = 100.
        for (x in 100 until 200) for (y in 0 until 100) bitmap.setPixel(x, y, right)
        val file = File(tmp.root, "in.png")
        // PNG is lossless, so every pixel keeps its exact colour.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(EditImageActivity::class.java,
            Intent().putExtra("file_path", file.path).putExtra("is_localpath", true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Taps a tool in the bottom bar and idles the looper, so the tool's fragment is in place
     * before the test uses it.
     */
    private fun tool(activity: EditImageActivity, id: Int) {
        activity.findViewById<TextView>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Saves and returns the new image the share screen was opened for. */
    private fun save(activity: EditImageActivity): Bitmap {
        activity.binding.saveBtn.performClick()
        var share: Intent? = null
        // Saving finishes off the main thread, so the test polls for the share screen's start.
        waitFor { shadowOf(activity).nextStartedActivity?.also { share = it } != null }
        assertEquals(ShareActivity::class.java.name, share!!.component!!.className)
        val path = share!!.getStringExtra("key_path")!!
        // Edited images are saved in the app's image folder.
        assertEquals(AppConstants.imageFolderPath, File(path).parent)
        return BitmapFactory.decodeFile(path)
    }

    @Test
    fun cropToOneByOneSavesASquareNewImage() {
        val activity = open()
        tool(activity, R.id.btnCrop)
        (activity.cropFragment.ratioViews[1] as TextView).performClick()
        activity.binding.applyBtn.performClick()
        // After Apply the editor is back in mode 0, its main mode.
        assertEquals(0, activity.mode)
        // The centred 100x100 square covers original x from 50 to 149, so saved x = 10 is original
        // x = 60 (red) and saved x = 90 is original x = 140 (blue).
        val saved = save(activity)
        assertEquals(100, saved.width)
        assertEquals(100, saved.height)
        // The centred square keeps the right half of the red and the left half of the blue.
        assertEquals(Color.RED, saved.getPixel(10, 50))
        assertEquals(Color.BLUE, saved.getPixel(90, 50))
    }

    /** Choosing Sepia (what the filter list's click runs) and applying it saves sepia pixels. */
    @Test
    fun sepiaFilterSavesSepiaPixels() {
        val activity = open()
        tool(activity, R.id.btnFilter)
        val fragment = activity.filterFragment
        // The filter list is ready once all 7 entries are loaded, and then the loading indicator
        // is gone.
        waitFor { fragment.filterList.adapter!!.itemCount == 7 }
        assertEquals(View.GONE, fragment.loading.visibility)
        ApplyFilterTask(fragment, 0).execute(2)
        // The filter is applied off the main thread; the test waits for its preview before
        // pressing Apply.
        waitFor { fragment.previewBitmap != null }
        activity.binding.applyBtn.performClick()
        val saved = save(activity)
        assertEquals(200, saved.width)
        // Red and blue turn into two different sepia tones, and both values are checked exactly.
        assertEquals(Color.rgb(100, 88, 69), saved.getPixel(10, 50))
        assertEquals(Color.rgb(48, 42, 33), saved.getPixel(150, 50))
    }

    /** Cropped to 1:1, then Sepia, then black text: the saved image shows all three. */
    @Test
    fun cropFilterAndTextAllShowInTheSavedImage() {
        val activity = open()
        tool(activity, R.id.btnCrop)
        (activity.cropFragment.ratioViews[1] as TextView).performClick()
        activity.binding.applyBtn.performClick()
        tool(activity, R.id.btnFilter)
        // The filter list is filled again for the already cropped image before Sepia is applied.
        waitFor { activity.filterFragment.filterList.adapter!!.itemCount == 7 }
        ApplyFilterTask(activity.filterFragment, 0).execute(2)
        waitFor { activity.filterFragment.previewBitmap != null }
        activity.binding.applyBtn.performClick()
        tool(activity, R.id.btnText)
        val fragment = activity.addTextFragment
        fragment.inputField.setText("HELLO")
        (fragment.colorList.findViewHolderForAdapterPosition(1) as ColorViewHolder).borderView.performClick()
        activity.binding.applyBtn.performClick()
        // Applying text finishes off the main thread, so the test waits for the editor to return
        // to mode 0.
        waitFor { activity.mode == 0 }
        val saved = save(activity)
        assertEquals(100, saved.width)
        assertEquals(100, saved.height)
        // The corners hold no text and show the sepia tones of the cropped square's red and blue
        // ends.
        assertEquals(Color.rgb(100, 88, 69), saved.getPixel(2, 2))
        assertEquals(Color.rgb(48, 42, 33), saved.getPixel(97, 97))
        val middle = (40 until 60).flatMap { y -> (20 until 80).map { x -> saved.getPixel(x, y) } }
        // The middle band is 60 by 20 pixels, 1200 in all; more than 20 near-black pixels there
        // show that the text was drawn.
        assertTrue(middle.count { Color.red(it) < 30 && Color.green(it) < 30 && Color.blue(it) < 30 } > 20)
    }

    /** Smoothing blends the two halves where they meet and whitening lifts the grey. */
    @Test
    fun smoothAndWhitenChangeTheSavedImage() {
        val activity = open(Color.rgb(136, 136, 136), Color.BLACK)
        tool(activity, R.id.btnBeauty)
        val fragment = activity.beautyFragment
        fragment.smoothBar.progress = 30
        fragment.whiteBar.progress = 50
        // Stopping the touch on a bar starts the preview, which then reflects both bars' values.
        fragment.onStopTrackingTouch(fragment.whiteBar)
        waitFor { fragment.previewRef != null }
        activity.binding.applyBtn.performClick()
        val saved = save(activity)
        // Whitening lifts the grey from 136 to 184 on each channel.
        assertEquals(Color.rgb(184, 184, 184), saved.getPixel(10, 50))
        assertEquals(Color.BLACK, saved.getPixel(150, 50))
        // At x = 99, just left of the boundary, smoothing mixes in the black, so the red channel
        // lies strictly between 0 and 184.
        assertTrue(Color.red(saved.getPixel(99, 50)) in 1..183)
    }

    /** A picked sticker is placed in the middle and, applied, drawn there in the saved image. */
    @Test
    fun pickedStickerIsDrawnInTheMiddle() {
        val activity = open()
        tool(activity, R.id.btnSticker)
        val fragment = activity.stickerFragment
        // The sticker list fills in asynchronously, so the test waits until the first entry is
        // bound.
        waitFor { fragment.stickerList.findViewHolderForAdapterPosition(0) != null }
        (fragment.stickerList.findViewHolderForAdapterPosition(0) as StickerViewHolder).imageView.performClick()
        assertEquals(1, fragment.stickerView.stickers.size)
        activity.binding.applyBtn.performClick()
        waitFor { activity.mode == 0 }
        val saved = save(activity)
        // (100, 50) is the centre of the 200x100 image, where the placed sticker's colour is
        // expected.
        assertEquals(Color.rgb(255, 193, 7), saved.getPixel(100, 50))
        // A corner away from the sticker keeps the original red.
        assertEquals(Color.RED, saved.getPixel(5, 5))
    }
}
