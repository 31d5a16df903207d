/*
 * Tests the multi-file picker and the single-file picker against media added through MediaFixture.
 * The tap helper lays out a fragment's list and clicks the first item that matches an extension
 * and a selection state, so repeated taps move on through the items. The counter and the result
 * intent are checked against those picks. Other tests confirm with nothing picked, open the image
 * editor from OneFilePickerActivity, and drive FilePickerFragmentViewModel directly.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker

import android.app.Activity
import android.content.ComponentName
import android.widget.TextView
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel.FilePickerFragmentViewModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture
import kinds.MediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.file_picker.FilePickerFragment
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image.EditImageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.one_file_picker.OneFilePickerActivity
import ui.file_picker.ResultState

@RunWith(RobolectricTestRunner::class)
class FilePickerTest {
    @Before fun setUp() = MediaFixture.setUp()

    /**
     * Gives the picker a calling activity, as if it was started for a result; the confirm test
     * reads that result back through resultCode and resultIntent.
     */
    private fun picker() = Robolectric.buildActivity(FilePickerActivity::class.java).setup().get().also {
        shadowOf(it).setCallingActivity(ComponentName(it, "caller"))
    }

    /**
     * Idles the main looper so posted list updates land, then lays the list out at 1080×1920 so
     * view holders exist. It clicks the first item whose path ends with ext and whose membership
     * in viewModel.selected equals selected. With the default false, two ".mp4" taps pick two
     * different videos, since the first is selected by then. If nothing matches, indexOfFirst
     * gives -1, no holder is found and the !! fails.
     */
    private fun tap(fragment: FilePickerFragment, ext: String, selected: Boolean = false) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = fragment.binding.recyclerView
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val index = fragment.items.indexOfFirst { it.path.endsWith(ext) && (it in fragment.viewModel.selected) == selected }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    @Test fun selectTwoVideosAndAnImageThenConfirm() {
        MediaFixture.addVideo("a.mp4", 100); MediaFixture.addVideo("b.mp4", 200); MediaFixture.addImage("c.png", 300)
        val activity = picker()
        // Both tabs must hold three items before any tap, or the tap helper could miss its item.
        MediaFixture.waitFor { activity.imageFragment.items.size == 3 && activity.videoFragment.items.size == 3 }
        tap(activity.videoFragment, ".mp4"); tap(activity.videoFragment, ".mp4"); tap(activity.imageFragment, ".png")
        val counter = activity.findViewById<TextView>(R.id.tvCounter)
        assertEquals("3", counter.text.toString())
        // Passing selected = true taps the image that is already picked, which unpicks it: the
        // counter drops from 3 to 2, and the next plain tap raises it back to 3.
        tap(activity.imageFragment, ".png", selected = true)
        assertEquals("2", counter.text.toString())
        tap(activity.imageFragment, ".png")
        assertEquals("3", counter.text.toString())
        MediaFixture.aSecondLater()
        activity.findViewById<android.view.View>(R.id.linearCounter).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val items = shadowOf(activity).resultIntent.getStringExtra("items")!!
        // Pulls each "type" value from the result string in order; the image stays last even
        // though it was unpicked and picked again.
        assertEquals(listOf("Video", "Video", "Image"), Regex("\"type\":\"(\\w+)\"").findAll(items).map { it.groupValues[1] }.toList())
    }

    /**
     * With nothing picked, confirming neither finishes the picker nor starts another screen.
     */
    @Test fun confirmWithNothingPickedStays() {
        val activity = picker()
        MediaFixture.aSecondLater()
        activity.findViewById<android.view.View>(R.id.linearCounter).performClick()
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test fun pickOneImageOpensTheImageEditor() {
        MediaFixture.addImage("c.png", 300)
        // The "image" file_type extra makes the one-file picker list images.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), OneFilePickerActivity::class.java).putExtra("file_type", "image")
        val activity = Robolectric.buildActivity(OneFilePickerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        MediaFixture.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // The index comes from the adapter's own items, so the click lands on the .png whatever
        // its place in the list.
        list.findViewHolderForAdapterPosition((list.adapter as app.ui.file_picker.adapter.FilePickerAdapter).items.indexOfFirst { it.path.endsWith(".png") })!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EditImageActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getStringExtra("file_path")!!.endsWith(".png") && next.getBooleanExtra("is_localpath", false))
    }

    @Test fun loadsEachTabAndTogglesSelection() {
        MediaFixture.addVideo("a.mp4", 100); MediaFixture.addImage("b.png", 200)
        // The view model is built without an activity; loadFiles runs for the Image tab and the
        // test waits for SUCCESS before reading items.
        val model = FilePickerFragmentViewModel()
        model.loadFiles(RuntimeEnvironment.getApplication().contentResolver, MediaType.Image)
        MediaFixture.waitFor { model.state.value?.status == ResultState.SUCCESS }
        val item = model.items.first { it.path.endsWith(".png") }
        assertEquals(MediaType.Image, item.type)
        // The first action on an unpicked item reports ADD. After updateItem, the same action
        // reports DELETE, so the test expects updateItem to record the pick that action checks.
        model.action(item)
        assertEquals(ResultState.ADD, model.state.value!!.status)
        model.updateItem(item); model.action(item)
        assertEquals(ResultState.DELETE, model.state.value!!.status)
    }
}
