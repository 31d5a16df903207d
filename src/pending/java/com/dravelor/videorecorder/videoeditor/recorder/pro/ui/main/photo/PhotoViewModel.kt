package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.photo

import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel

class PhotoViewModel : ScopedViewModel() {

    private val mLoadItemData = MutableLiveData<Any?>()
    /**
     * Exposed under a second name, so observers read the same LiveData that this view model
     * writes.
     */
    val loadItemData: MutableLiveData<Any?> = mLoadItemData

    val itemList: ArrayList<Any> = arrayListOf()

}
