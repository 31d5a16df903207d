/*
 * Keeps FAQ entries across activity recreation; faqList is the same object as mutableFaqList, not
 * a read-only copy.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq.viewmodel

import androidx.lifecycle.MutableLiveData

import app.base.ScopedViewModel

class FAQActivityViewModel : ScopedViewModel() {
    val mutableFaqList = MutableLiveData<List<Any>>()
    val faqList = mutableFaqList
    val items = ArrayList<Any>()
}
