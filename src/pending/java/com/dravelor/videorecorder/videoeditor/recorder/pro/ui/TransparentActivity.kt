package com.dravelor.videorecorder.videoeditor.recorder.pro.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.facebook.appevents.o_2
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

import appcompat.AppCompatActivity

import event.AppEvent

import eventbus.EventBus
import eventbus.Subscribe

import compat.ContextCompat

import preference.PreferenceHelper

import constants.PermissionConstants

/**
 * Invisible host that asks for record permissions and screen capture consent, posts the outcome,
 * then closes itself.
 */
class TransparentActivity : AppCompatActivity() {
    /**
     * Chooses between removing the whole task and a plain finish. It is read from the "clear_task"
     * extra and defaults to true.
     */
    private var clearTask = true

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 222 is the record consent and 102 the screenshot consent. The returned data
        // travels in the posted event.
        if (requestCode == 222 && resultCode == RESULT_OK && data != null) {
            EventBus.b().f(AppEvent("start_record", data))
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            EventBus.b().f(AppEvent("start_screenshot", data))
        }
        // The activity closes in every case (granted, denied or cancelled), with no transition
        // animation.
        if (clearTask) finishAndRemoveTask() else finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A translucent activity that sets an orientation throws on API 26, so orientation is left
        // alone there.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onCreate(savedInstanceState)
        // This must be assigned before any permission check, because those checks read it.
        sharedPref = PreferenceHelper(this)
        val data = intent.getStringExtra("data")
        clearTask = intent.getBooleanExtra("clear_task", true)
        // Empty or unrecognised data starts nothing, so the activity stays open until an event
        // arrives.
        if (data?.isNotEmpty() == true) if (data == "check_record_permission") {
            checkRecordPermissions()
        } else if (data == "check_screenshot_permission") {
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
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.b().l(this)
    }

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
            // Code 111 comes from checkRecordPermissions. On a denial this branch does not close
            // the activity.
            111 -> {
                if (grantResults.contains(
                        PackageManager.PERMISSION_DENIED
                    )
                ) o_2.y(
                    R.string.do_not_have_permissions_for_recording,
                    this
                ) else {
                    requestRecordCapture()
                }
            }

            else -> {
                // For any other request code, a denial closes the activity.
                if (grantResults.contains(
                        PackageManager.PERMISSION_DENIED
                    )
                ) {
                    o_2.y(R.string.not_full_record_permissions, this)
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
        if (!EventBus.b().e(this)) {
            EventBus.b().j(this)
        }
    }

    private fun requestRecordCapture() {
        try {
            val mediaProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
            val intent = mediaProjectionManager?.createScreenCaptureIntent()
            closeSystemDialogs()
            // If the projection service is unavailable, the intent is null and the call ends in
            // the catch block.
            startActivityForResult(
                intent!!,
                222
            )
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    private fun checkRecordPermissions() {
        // Audio permissions are requested for any stored value of 0 or more, including the default
        // 0.
        val audio = sharedPref.getInt("setting_audio", 0) >= 0
        val permissions =
            if (audio) PermissionConstants.PERMISSIONS_AUDIO else PermissionConstants.PERMISSIONS_WITHOUT_AUDIO
        if (permissions.all { permission ->
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            }) requestRecordCapture() else {
            // The result arrives in onRequestPermissionsResult under code 111.
            ActivityCompat.requestPermissions(this, permissions, 111)
            closeSystemDialogs()
        }
    }

    private lateinit var sharedPref: PreferenceHelper
    private fun closeSystemDialogs() {
        // From API 31 (S) apps may not send this broadcast, so it is sent only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) sendBroadcast(
            Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        )
    }
}
