/*
 * Starts a media store video query on the io scheduler and hands its result to a ListConsumer on
 * the main thread. The ListConsumer also receives a fresh list and this view model. loadVideos
 * first sets mLoadItemData to VideoState.LOADING_STATE synchronously, so observers see that state
 * before any result arrives.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.video

import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import callbacks.ListConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import loader.MediaQueryTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.media.MediaStoreSource
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import io.reactivex.rxjava3.schedulers.Schedulers
import app.video.VideoState
import app.base.ScopedViewModel

class VideoFragmentViewModel : ScopedViewModel() {
    private val mLoadItemData = MutableLiveData<Any?>()
    val loadItemData: MutableLiveData<Any?> = mLoadItemData

    val itemList: ArrayList<Any> = arrayListOf()

    fun loadVideos(contentResolver: ContentResolver) {
        // A new list is made on each call and given only to the ListConsumer, so a second call
        // does not share items with the first.
        val temp = arrayListOf<Any>()

        val source = MediaStoreSource(contentResolver)
        // setValue requires the main thread, so loadVideos must be called from it.
        mLoadItemData.value = VideoState.LOADING_STATE

        // Loads the videos asynchronously; the result is handled by ListConsumer
        val single = SingleObserveOn(
            SingleFromCallable(MediaQueryTask(source, 2)).subscribeOn(Schedulers.io()),
            AndroidSchedulers.mainThread()
        )
        // Errors go to Functions.ON_ERROR_MISSING, so nothing in this file moves mLoadItemData out
        // of LOADING_STATE when the query fails.
        single.subscribe(ConsumerSingleObserver(ListConsumer(5, temp, this), Functions.ON_ERROR_MISSING))
    }
}
