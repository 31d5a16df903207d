package com.dravelor.videorecorder.videoeditor.recorder.pro.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The recording service that BaseActivity starts; its recording work comes in with the recording
 * screens.
 */
class ScreenRecordService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
