/*
 * Turns a notification action, carried in the "status" extra, into either app navigation or a
 * command to the recording service. For "setting", "home" and "edit" it posts the status on the
 * EventBus, closes system dialogs below Android 12, and brings MainActivity forward with the
 * status as its "data" extra. Any other status, null included, becomes the action of an intent
 * started on ScreenRecordService. Exceptions are printed and swallowed, so a failed start does not
 * escape onReceive.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity

import events.AppEvent

import org.greenrobot.eventbus.EventBus

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            when(intent.getStringExtra("status")) {
                "setting", "home", "edit" -> {
                    EventBus.getDefault().post(AppEvent(intent.getStringExtra("status"), intent.getStringExtra("status")))
                    try {
                        // Apps cannot send ACTION_CLOSE_SYSTEM_DIALOGS from Android 12 (S) on, so
                        // the broadcast is only sent below it; the inner catch keeps a failure
                        // here from skipping the activity start.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    context.startActivity(
                        Intent(context, MainActivity::class.java).apply {
                            // NEW_TASK is required because a receiver's context is not an
                            // activity; CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity
                            // instead of stacking another.
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            putExtra("data", intent.getStringExtra("status"))
                        }
                    )
                }

                else -> {
                    context.startService(
                        Intent(context, ScreenRecordService::class.java).apply {
                            action = intent.getStringExtra("status")
                        }
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
