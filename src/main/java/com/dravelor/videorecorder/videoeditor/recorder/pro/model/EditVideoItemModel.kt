package com.dravelor.videorecorder.videoeditor.recorder.pro.model

/**
 * A video as the editing screens pass it on: its file and its length in milliseconds; in the
 * editor's player also whether it is the chosen clip, where it starts (ms), its volume (200 is
 * full) and rotation.
 */
class EditVideoItemModel(var filePath: String = "", var duration: Long = 0L) {
    var isSelected = false
    /**
     * Start offset in milliseconds; 0 plays the clip from its beginning.
     */
    var startPosition = 0L
    var volume = 100f
    var rotation = 0
    /** File size in bytes and frame size (the compress screen). */
    var size = 0L
    /**
     * Both stay 0 until set.
     */
    var width = 0
    var height = 0
}
