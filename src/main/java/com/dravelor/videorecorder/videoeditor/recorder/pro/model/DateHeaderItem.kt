package com.dravelor.videorecorder.videoeditor.recorder.pro.model

import java.io.Serializable

/**
 * The date row above the items of one day.
 */
data class DateHeaderItem(val date: String) : Serializable
