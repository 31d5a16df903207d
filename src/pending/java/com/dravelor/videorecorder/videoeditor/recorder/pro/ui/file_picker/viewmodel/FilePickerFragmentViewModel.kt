package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel

import android.content.ContentResolver

import androidx.lifecycle.f0_2

import app.base.ScopedViewModel

import app.worker.CallableTask

import app.media.MediaStoreSource

import androidschedulers.AndroidSchedulers

import model.MediaItem

import collect.readonly.FileTypeRegistry

import observer.ConsumerObserver

import observable.FileObservable
import observable.ScheduledObservable

import java.util.TreeMap

import mediatype.MediaType

import schedulers.Schedulers

import ui.file_picker.FilePickerState
import ui.file_picker.ResultState

class FilePickerFragmentViewModel : ScopedViewModel() {

    val mutableState = f0_2<FilePickerState>()

    val state: f0_2<FilePickerState> = mutableState

    val items: MutableList<MediaItem> = ArrayList()
    val fileTypes: TreeMap<Int, String>

    init {
        // The TreeMap copy iterates file types in ascending key order.
        fileTypes = TreeMap(FileTypeRegistry.types())
    }

    fun loadFiles(contentResolver: ContentResolver, fileType: MediaType) {
        val scanner = MediaStoreSource(contentResolver)

        // LOADING is published before the query is subscribed, so observers see it ahead of any
        // result.
        mutableState.h(FilePickerState.LOADING)
        // load on the IO scheduler, deliver results on the main thread
        ScheduledObservable(
            FileObservable(CallableTask(14, fileType, scanner))
                .subscribeOn(Schedulers.IO),
            AndroidSchedulers.mainThread(),
            0
        )
            .subscribe(ConsumerObserver({ data ->
                if (data.getResource() != null) {
                    // A null resource becomes FAILURE. Any other value is cast to a mutable
                    // MediaItem list, and a value of another type throws here.
                    mutableState.g(FilePickerState.success(data.getResource() as MutableList<MediaItem>))
                } else {
                    mutableState.g(FilePickerState(ResultState.FAILURE))
                }
            }, {
                // A stream error only prints its trace. No FAILURE is emitted, so observers keep
                // the LOADING state.
                it.printStackTrace()
            }))
    }
}
