package com.dravelor.videorecorder.videoeditor.recorder.pro.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import model.FilePickerItemModel

import com.google.gson.Gson

import io.IoUtils

class ProcessReceiver : BroadcastReceiver() {
    /**
     * One intent is reused for every broadcast, so extras set for an earlier status stay on it.
     */
    private val actionIntent = Intent("ACTION")
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.getStringExtra("status")) {
            "processing" -> {
                val process = intent.getStringExtra("process")
                actionIntent.putExtra("status", "processing")
                actionIntent.putExtra("process", process)
                context.sendBroadcast(actionIntent)
            }

            "record_complete" -> {
                // A null result, for example from a missing "item" extra, makes this cast throw.
                val item = Gson().fromJson(
                    intent.getStringExtra("item"),
                    MediaItemTypeToken().type
                ) as FilePickerItemModel
                actionIntent.putExtra("status", "record_complete")
                actionIntent.putExtra("record_complete", true)
                actionIntent.putExtra("item", IoUtils.toJson(item))
                context.sendBroadcast(actionIntent)
            }
        }
    }
}
