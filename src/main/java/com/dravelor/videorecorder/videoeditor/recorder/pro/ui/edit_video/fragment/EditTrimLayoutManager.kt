/*
 * Keeps items in a single left-to-right row; canScrollHorizontally being false stops sideways
 * drags from moving it.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.fragment

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class EditTrimLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally() = false
}
