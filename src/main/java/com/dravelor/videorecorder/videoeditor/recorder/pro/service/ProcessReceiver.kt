/*
 * Relays progress and completion reports to two audiences: a fresh "ACTION" broadcast and an
 * AppEvent on the EventBus. A "processing" status forwards its "process" string unchanged.
 * "record_complete" parses the "item" JSON into a FilePickerItemModel, sends it on again through
 * toJson and posts the object itself on the bus. Any other status is ignored.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import model.FilePickerItemModel

import com.google.gson.Gson

import events.AppEvent
import org.greenrobot.eventbus.EventBus

class ProcessReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A fresh intent per broadcast, so no extras of an earlier status stay on it.
        val actionIntent = Intent("ACTION")
        when (intent.getStringExtra("status")) {
            "processing" -> {
                val process = intent.getStringExtra("process")
                actionIntent.putExtra("status", "processing")
                actionIntent.putExtra("process", process)
                context.sendBroadcast(actionIntent)
                // ProcessingActivity takes the progress and the result from the bus.
                EventBus.getDefault().post(AppEvent("process", process))
            }

            "record_complete" -> {
                // Gson returns null for a missing "item" extra, and the cast to the non-null type
                // then throws; nothing here catches it.
                val item = Gson().fromJson(
                    intent.getStringExtra("item"),
                    FilePickerItemTypeToken().type
                ) as FilePickerItemModel
                actionIntent.putExtra("status", "record_complete")
                actionIntent.putExtra("record_complete", true)
                actionIntent.putExtra("item", item.toJson())
                context.sendBroadcast(actionIntent)
                EventBus.getDefault().post(AppEvent("record_complete", item))
            }
        }
    }
}
