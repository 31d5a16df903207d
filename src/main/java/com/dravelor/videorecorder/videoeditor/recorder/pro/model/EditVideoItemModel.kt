package com.dravelor.videorecorder.videoeditor.recorder.pro.model

/**
 * A video as the editing screens pass it on: its file and its length in milliseconds.
 */
class EditVideoItemModel(var filePath: String = "", var duration: Long = 0L)
