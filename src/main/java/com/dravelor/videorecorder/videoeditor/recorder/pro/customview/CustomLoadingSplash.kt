package com.dravelor.videorecorder.videoeditor.recorder.pro.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The splash screen's loading indicator.
 */
class CustomLoadingSplash(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
