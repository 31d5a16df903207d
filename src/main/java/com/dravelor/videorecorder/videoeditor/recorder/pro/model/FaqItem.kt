package com.dravelor.videorecorder.videoeditor.recorder.pro.model

/** A FAQ entry: the question and its answer. */
data class FaqItem(val question: String?, val answer: String?)
