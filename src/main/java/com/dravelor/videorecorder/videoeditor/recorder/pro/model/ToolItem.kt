package com.dravelor.videorecorder.videoeditor.recorder.pro.model

/** A tool of the video editor's list: its icon and name. */
class ToolItem(val icon: Int, val title: String)
