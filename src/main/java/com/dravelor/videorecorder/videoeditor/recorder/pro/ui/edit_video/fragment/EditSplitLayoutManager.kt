/*
 * Lays rows out vertically, the one-argument LinearLayoutManager default, and never reports
 * horizontal scrolling as possible.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.fragment

import androidx.recyclerview.widget.LinearLayoutManager

class EditSplitLayoutManager protected constructor() :
    LinearLayoutManager(null) {
    override fun canScrollHorizontally() = false
}
