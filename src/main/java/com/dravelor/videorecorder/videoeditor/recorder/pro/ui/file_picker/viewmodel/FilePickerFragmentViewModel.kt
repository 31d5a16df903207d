package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel

import android.content.ContentResolver

import androidx.lifecycle.MutableLiveData

import app.base.ScopedViewModel

import app.worker.CallableTask

import app.media.MediaStoreSource

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

import io.reactivex.rxjava3.core.Single

import kinds.MediaType

import io.reactivex.rxjava3.schedulers.Schedulers

import ui.file_picker.FilePickerState
import ui.file_picker.ResultState

class FilePickerFragmentViewModel : ScopedViewModel() {

    val mutableState = MutableLiveData<FilePickerState>()

    val state: MutableLiveData<FilePickerState> = mutableState

    val items: MutableList<MediaItem> = ArrayList()

    /** The items of this tab now in the activity's selection. */
    val selected: MutableSet<MediaItem> = HashSet()

    fun loadFiles(contentResolver: ContentResolver, fileType: MediaType) {
        val scanner = MediaStoreSource(contentResolver)

        // LOADING is published before the query is subscribed, so observers see it ahead of any
        // result.
        mutableState.value = FilePickerState.LOADING
        // load on the IO scheduler, deliver results on the main thread
        Single.fromCallable { CallableTask(14, fileType, scanner).call()!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                @Suppress("UNCHECKED_CAST")
                items.clear(); items.addAll(data as List<MediaItem>)
                mutableState.value = FilePickerState.success(items)
            }, {
                // A failed query ends the loading as FAILURE.
                it.printStackTrace()
                mutableState.value = FilePickerState(ResultState.FAILURE)
            })
    }

    /** A tap: an unselected item is offered to the selection (ADD), a selected one leaves it (DELETE). */
    fun action(item: MediaItem) {
        mutableState.value = FilePickerState(if (item in selected) ResultState.DELETE else ResultState.ADD, "", item)
    }

    fun updateItem(item: MediaItem) = mark(item, selected.add(item))

    fun removeItem(item: MediaItem) = mark(item, selected.remove(item))

    private fun mark(item: MediaItem, changed: Boolean) {
        val index = items.indexOf(item)
        if (changed && index >= 0) mutableState.value = FilePickerState(ResultState.ITEM_CHANGED, "", arrayListOf(index))
    }
}
