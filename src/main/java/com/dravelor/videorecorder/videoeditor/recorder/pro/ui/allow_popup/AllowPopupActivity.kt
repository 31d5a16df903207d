/*
 * Routes the user onward from a popup and handles the overlay permission result. onActivityResult
 * with code 333 checks canDrawOverlays: when granted, it saves "show_floating_ball", restarts
 * ScreenRecordService if it is running and routes on; when refused, it only shows a toast.
 * goToNextScreen sends the user to PermissionActivity unless every permission without audio is
 * granted. Otherwise it opens onboarding while "IS_SHOW_ONGBOARDING" is true or unset, and
 * MainActivity once it is false.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.allow_popup

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings

import app.allowpopup.AllowPopupClickListener
import app.allowpopup.AllowPopupInflater
import app.base.BaseActivity

import app.ui.binding.PermissionBaseBinding

import com.facebook.appevents.AppHelpers
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.service.ScreenRecordService
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.on_boarding.OnBoardingActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.permission.PermissionActivity

import util.ViewUtils

import androidx.core.content.ContextCompat

import constants.PermissionConstants

class AllowPopupActivity : BaseActivity<PermissionBaseBinding>(
    AllowPopupInflater.value
) {
    override fun initViews() {
        // Allow asks for the overlay permission first; the bar button and the back key go straight
        // to the routing.
        ViewUtils.setClickListener(binding.btnAllow, AllowPopupClickListener(this, 0))
        ViewUtils.setClickListener(binding.btnUseBar, AllowPopupClickListener(this, 1))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed is not called, so back never just closes this screen.
        goToNextScreen()
    }

    fun goToNextScreen() {
        // Only the no-audio set is checked, so a missing audio permission alone does not lead to
        // PermissionActivity.
        if (PermissionConstants.PERMISSIONS_WITHOUT_AUDIO.all {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            // Defaults to true, so a flag that was never written still leads to onboarding.
            if (sharedPref.getBoolean(
                    "IS_SHOW_ONGBOARDING",
                    true
                )
            ) {
                Intent(
                    this,
                    OnBoardingActivity::class.java
                ).apply {
                    putExtra(
                        "key_tracking_screen_from",
                        this@AllowPopupActivity::class.java.simpleName
                    )
                }.also {
                    startActivity(it)
                    // Each target is started before finish, so this screen does not stay in the
                    // back stack.
                    finish()
                }
            } else {
                Intent(
                    this,
                    MainActivity::class.java
                ).apply {
                    // MainActivity gets a fixed string rather than simpleName, so renaming this
                    // class changes only the other two extras.
                    putExtra("key_tracking_screen_from", "AllowPopupActivity")
                }.also {
                    startActivity(it)
                    finish()
                }
            }
        } else {
            Intent(
                this,
                PermissionActivity::class.java
            ).apply {
                putExtra(
                    "key_tracking_screen_from",
                    this@AllowPopupActivity::class.java.simpleName
                )
            }.also {
                startActivity(it)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 333) {
            if (Settings.canDrawOverlays(this)) {
                sharedPref.putBoolean(
                    "show_floating_ball",
                    true
                )
                // A running service is stopped and started again after the setting is saved; a
                // service that is not running is left stopped.
                if (isServiceRunning()) {
                    Intent(this, ScreenRecordService::class.java).also {
                        stopService(it)
                        startService(it)
                    }
                }
                goToNextScreen()
            } else {
                // goToNextScreen is not called on refusal, so the screen stays and the user can
                // tap Allow again or leave by the bar button or back.
                AppHelpers.showToast(R.string.can_not_draw_overlay, this)
            }
        }
    }

    fun isToolbarVisible() = false
    fun isAdEnabled() = true

    companion object {
        const val defaultFlag: Int = 0
    }
}
