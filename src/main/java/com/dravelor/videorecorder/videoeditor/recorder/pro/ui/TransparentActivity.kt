/*
 * Serves as a host activity for runtime permission and screen-capture consent requests. Requests
 * come either from the "data" extra in onCreate or from "check_record_permission" and
 * "check_screenshot_permission" AppEvents, received while registered on the EventBus between
 * onStart and onDestroy. Recording goes through checkRecordPermissions, then
 * onRequestPermissionsResult when something is missing, then requestRecordCapture, which asks for
 * consent with code 222; screenshots ask for consent with code 102 directly. onActivityResult
 * posts a granted consent on the bus, starts ScreenRecordService in the foreground with it, and
 * closes the activity whatever the result.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.facebook.appevents.AppHelpers
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

import androidx.appcompat.app.AppCompatActivity

import events.AppEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import androidx.core.content.ContextCompat

import prefs.PreferenceHelper

import constants.PermissionConstants
import com.dravelor.videorecorder.videoeditor.recorder.pro.service.ScreenRecordService

class TransparentActivity : AppCompatActivity() {
    /**
     * Comes from the "clear_task" extra and defaults to true; true closes with finishAndRemoveTask
     * so the task also leaves recents, false uses a plain finish.
     */
    private var clearTask = true

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled consent, a null data intent or any other request code posts and starts
        // nothing, but still falls through to close the activity.
        if (requestCode == 222 && resultCode == RESULT_OK && data != null) {
            EventBus.getDefault().post(AppEvent("start_record", data))
            startCapture("record", resultCode, data)
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            EventBus.getDefault().post(AppEvent("start_screenshot", data))
            startCapture("screenshot", resultCode, data)
        }
        if (clearTask) finishAndRemoveTask() else finish()
        // Passing 0 for both animations closes the activity without a transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Skipped on Android 8.0 (O) alone; every other version sets an unspecified orientation
        // before super.onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onCreate(savedInstanceState)
        // sharedPref is lateinit and checkRecordPermissions reads it; setting it here covers both
        // the extra path and the event path, since events only arrive after onStart.
        sharedPref = PreferenceHelper(this)
        val data = intent.getStringExtra("data")
        clearTask = intent.getBooleanExtra("clear_task", true)
        // A null, empty or unknown "data" value starts nothing, and the activity stays open
        // waiting for an AppEvent.
        if (data?.isNotEmpty() == true) if (data == "check_record_permission") {
            checkRecordPermissions()
        } else if (data == "check_screenshot_permission") {
            val mediaProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
            val intent = mediaProjectionManager?.createScreenCaptureIntent()
            closeSystemDialogs()
            if (intent != null) {
                // If no MediaProjectionManager is available the intent is null, and the activity
                // stays open with no request pending.
                startActivityForResult(
                    intent,
                    102
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration is made in onStart and undone only here, so events are also received while
        // the activity is stopped.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Repeats the routing of onCreate for requests that arrive while the activity is already open;
     * other actions are ignored.
     */
    @Subscribe
    fun onEvent(event: AppEvent) {
        when (event.action) {
            "check_record_permission" -> checkRecordPermissions()
            "check_screenshot_permission" -> {
                val mediaProjectionManager =
                    getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
                val intent = mediaProjectionManager?.createScreenCaptureIntent()
                closeSystemDialogs()
                if (intent != null) {
                    startActivityForResult(
                        intent,
                        102
                    )
                }
            }

            else -> {}
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 111 comes from checkRecordPermissions; a denial closes the activity.
            111 -> {
                // An empty grantResults, as when the request is interrupted, holds no DENIED entry
                // and so goes on to requestRecordCapture.
                if (grantResults.contains(
                        PackageManager.PERMISSION_DENIED
                    )
                ) {
                    AppHelpers.showToast(R.string.do_not_have_permissions_for_recording, this)
                    if (clearTask) finishAndRemoveTask() else finish()
                    overridePendingTransition(0, 0)
                } else {
                    requestRecordCapture()
                }
            }

            else -> {
                // Any other request code is handled the same way, with a different toast.
                if (grantResults.contains(
                        PackageManager.PERMISSION_DENIED
                    )
                ) {
                    AppHelpers.showToast(R.string.not_full_record_permissions, this)
                    if (clearTask) finishAndRemoveTask() else finish()
                    overridePendingTransition(0, 0)
                } else {
                    requestRecordCapture()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun requestRecordCapture() {
        // The !! turns a missing MediaProjectionManager into an exception that the catch prints,
        // leaving the activity open.
        try {
            val mediaProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
            val intent = mediaProjectionManager?.createScreenCaptureIntent()
            closeSystemDialogs()
            // Code 222 sends the consent result to the record branch of onActivityResult.
            startActivityForResult(
                intent!!,
                222
            )
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    private fun checkRecordPermissions() {
        // Audio permissions are requested for any sound source (1..3); 0 is mute.
        val audio = sharedPref.getInt("setting_audio", 0) > 0
        val permissions =
            if (audio) PermissionConstants.PERMISSIONS_AUDIO else PermissionConstants.PERMISSIONS_WITHOUT_AUDIO
        // Every permission must already be granted to skip the request; otherwise the whole array
        // is requested, and the system only prompts for those still missing.
        if (permissions.all { permission ->
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            }) requestRecordCapture() else {
            // The answer returns in onRequestPermissionsResult under code 111.
            ActivityCompat.requestPermissions(this, permissions, 111)
            closeSystemDialogs()
        }
    }

    private lateinit var sharedPref: PreferenceHelper

    /** Hands the consent to the service, as BaseActivity.startCapture does. */
    private fun startCapture(action: String, code: Int, data: Intent) = startForegroundService(
        Intent(this, ScreenRecordService::class.java).setAction(action).putExtra("code", code).putExtra("data", data)
    )
    /**
     * From Android 12 (S) on this does nothing, since apps can no longer send
     * ACTION_CLOSE_SYSTEM_DIALOGS there.
     */
    override fun closeSystemDialogs() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) sendBroadcast(
            Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        )
    }
}
