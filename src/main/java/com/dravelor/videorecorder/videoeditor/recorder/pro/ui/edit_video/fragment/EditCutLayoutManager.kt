/*
 * Lays items in one left-to-right row and refuses horizontal scrolling, so the list stays fixed.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.fragment

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class EditCutLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally() = false
}
