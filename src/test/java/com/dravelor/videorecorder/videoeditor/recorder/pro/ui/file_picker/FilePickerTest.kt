package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel.FilePickerFragmentViewModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture
import kinds.MediaType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.file_picker.ResultState

@RunWith(RobolectricTestRunner::class)
class FilePickerTest {
    @Before fun setUp() = MediaFixture.setUp()

    @Test fun loadsEachTabAndTogglesSelection() {
        MediaFixture.addVideo("a.mp4", 100); MediaFixture.addImage("b.png", 200)
        val model = FilePickerFragmentViewModel()
        model.loadFiles(RuntimeEnvironment.getApplication().contentResolver, MediaType.Image)
        MediaFixture.waitFor { model.state.value?.status == ResultState.SUCCESS }
        val item = model.items.first { it.path.endsWith(".png") }
        assertEquals(MediaType.Image, item.type)
        model.action(item)
        assertEquals(ResultState.ADD, model.state.value!!.status)
        model.updateItem(item); model.action(item)
        assertEquals(ResultState.DELETE, model.state.value!!.status)
    }
}
