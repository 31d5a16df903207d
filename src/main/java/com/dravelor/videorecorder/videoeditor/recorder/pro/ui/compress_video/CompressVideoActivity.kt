package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

// skeleton: filled by the issue that brings this screen
class CompressVideoActivity : AppCompatActivity() {
    companion object {
        fun start(activity: Activity, from: String, items: String) = activity.startActivity(
            Intent(activity, CompressVideoActivity::class.java)
                .putExtra("key_tracking_screen_from", activity::class.java.simpleName + "_" + from)
                .putExtra("items", items)
        )
    }
}
