/*
 * Shows progress for a processing step and opens the success screen when an event reports the
 * finished recording. Updates arrive as AppEvent posts on EventBus, and the activity listens only
 * between onStart and onStop.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.processing_video

import android.content.Intent
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.record_success.RecordSuccessActivity
import app.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ProcessingBinding
import events.AppEvent
import model.FilePickerItemModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import utils.toJson

@AndroidEntryPoint
class ProcessingActivity :
    BaseActivity<ProcessingBinding>(ProcessingBinding::inflate) {
    override fun initViews() {

    }

    @Subscribe
    fun onEvent(event: AppEvent) {
        // Events whose action is neither "process" nor "record_complete" are ignored.
        when (event.action) {
            "process" -> {
                // The cast assumes a String payload. Any other type throws ClassCastException.
                val progress = event.data as String
                binding.txtProgress.text = progress
            }
            "record_complete" -> {
                val item = event.data as FilePickerItemModel
                // The item travels to the next screen as a JSON string under the "item" extra.
                // This activity is not finished afterwards.
                val itemJson = item.toJson()
                val intent = Intent(this, RecordSuccessActivity::class.java)
                intent.putExtra("item", itemJson)
                intent.putExtra("key_tracking_screen_from", ProcessingActivity::class.java.simpleName)
                startActivity(intent)
            }
        }

    }
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means events posted while the screen is stopped are not received.
        EventBus.getDefault().unregister(this)
    }
}
