package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.video

import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import callbacks.ListConsumer
import handlers.DefaultCallbacks
import loader.MediaQueryTask
import mainthread.MainThreadSchedulers
import app.media.MediaStoreSource
import observers.ConsumerObserver
import reactive.CallableSingle
import reactive.SchedulerSingle
import schedulers.WorkerSchedulers
import state.LoadState
import app.base.ScopedViewModel

class VideoFragmentViewModel : ScopedViewModel() {
    private val mLoadItemData = MutableLiveData<Any?>()
    val loadItemData: MutableLiveData<Any?> = mLoadItemData

    val itemList: ArrayList<Any> = arrayListOf()

    fun loadVideos(contentResolver: ContentResolver) {
        // A fresh list on each call, handed to ListConsumer together with this view model.
        val temp = arrayListOf<Any>()

        val source = MediaStoreSource(contentResolver)
        // Set before the query starts, so observers see the loading state before any result
        // arrives.
        mLoadItemData.value = LoadState.LOADING_STATE

        // Loads the videos asynchronously; the result is handled by ListConsumer
        val single = SchedulerSingle(
            CallableSingle(MediaQueryTask(source, 2)).subscribeOn(WorkerSchedulers.background),
            MainThreadSchedulers.mainThread(),
            0
        )
        single.subscribe(ConsumerObserver(ListConsumer(5, temp, this), DefaultCallbacks.errorHandler))
    }
}
