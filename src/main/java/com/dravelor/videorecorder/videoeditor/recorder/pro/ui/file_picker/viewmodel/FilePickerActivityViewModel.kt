/*
 * Keeps the picker's selected media items and reports each change to them as a FilePickerState on
 * a LiveData that observers read.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel

import androidx.lifecycle.MutableLiveData

import app.base.ScopedViewModel

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

import ui.file_picker.FilePickerState
import ui.file_picker.ResultState

class FilePickerActivityViewModel : ScopedViewModel() {
    val mutableState = MutableLiveData<FilePickerState>()
    val state: MutableLiveData<FilePickerState> = mutableState

    val items: MutableList<MediaItem> = ArrayList()

    fun deselect(item: MediaItem) {
        items.remove(item)
        mutableState.value = FilePickerState(ResultState.SUCCESS, "", items)
        // This is set after the SUCCESS state, so the value left on the LiveData is the DELETE
        // carrying the removed item.
        mutableState.value = FilePickerState(ResultState.DELETE, "", item)
    }
}
