package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.permission

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import app.base.BaseActivity
import app.dialog.AdActionHandler
import app.ui.binding.ActivityPermissionBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.facebook.appevents.AppHelpers
import com.nlbn.ads.util.AdManagerProvider
import com.nlbn.ads.util.ConsentHelper
import constants.PermissionConstants
import ui.file_picker.ActivityHelper
import util.ViewUtils

/**
 * First-run step after onboarding: asks for the record permissions (request 111), then opens the main
 * screen. A denial is told and the main screen opens all the same; a recording asks again for what is
 * missing.
 */
class PermissionActivity : BaseActivity<ActivityPermissionBinding>(ActivityPermissionBinding::inflate) {
    override fun initViews() {
        if (ActivityHelper.isAdAllowed(this) && ConsentHelper.getInstance(this).canRequestAds()) {
            AdManagerProvider.getInstance().loadNativeAd(this, AdActionHandler(this, 8), getString(R.string.native_all))
        }
        ViewUtils.setClickListener(binding.btnAllow) {
            ActivityCompat.requestPermissions(this, PermissionConstants.PERMISSIONS_AUDIO, 111)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 111) return
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) AppHelpers.showToast(R.string.not_full_record_permissions, this)
        // OnBoardingActivity opens the main screen instead of this one from now on.
        sharedPref.putBoolean("first_run", true)
        startActivityByName(MainActivity::class.java.name, true)
    }
}
