/*
 * Lets the user pick the audio source for recording: mute, microphone and, on Android Q and later,
 * internal audio and internal audio with microphone. initViews builds the option list, marks the
 * position stored under "setting_audio" in sharedPref, and optionally loads a native ad. Taps
 * arrive through setOnClick as AudioOptionListener. Any source but mute needs all of
 * PermissionConstants.audioPermissions, asked for through AudioSettingDialog and confirmed in
 * onRequestPermissionsResult. Back returns the selected option's title in the "setting_audio"
 * extra of the result. The screen is registered on EventBus between onStart and onDestroy, so a
 * "close_app" event can close the task.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.AdActionHandler
import com.facebook.appevents.AppHelpers
import com.nlbn.ads.util.AdManagerProvider
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import app.dialog.AudioSettingDialog
import utils.ViewUtils
import app.base.BaseActivity
import ui.file_picker.ActivityHelper
import app.callbacks.AdSettings
import app.ui.settings.AudioSettingClickListener
import app.ui.settings.AudioSettingInflater
import app.media.adapter.MultiTypeAdapter
import events.AppEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import constants.PermissionConstants
import app.ui.binding.ListScreenBinding
import setting.AudioOption
import setting.AudioOptionListener

class AudioSettingActivity : BaseActivity<ListScreenBinding>(AudioSettingInflater),
    AudioOptionListener {
    /**
     * This request code is passed to requestPermissions. The result handler reacts to any request
     * code.
     */
    val MICROPHONE_PERMISSION_REQUEST_CODE = 111
    var permissionDialog: AudioSettingDialog? = null
    var audioOptions = ArrayList<AudioOption>()
    /**
     * Holds a position in audioOptions. setOnClick sets it, and refreshOptions later marks that
     * position as selected.
     */
    var selectedIndex = DEFAULT_VALUE

    companion object{
        const val DEFAULT_VALUE = 0
    }
    fun showsBanner(): Boolean {
        return true
    }
    fun allowsRotation(): Boolean {
        return false
    }


    /**
     * Clears every flag, marks only selectedIndex, and installs a new adapter instead of notifying
     * the old one. The list is cast to ArrayList<Any> so MultiTypeAdapter can take it.
     */
    fun refreshOptions() {
        for (option in audioOptions) {
            option.isSelected = false
        }
        audioOptions[selectedIndex].isSelected = true
        binding.recyclerView.adapter =
            @Suppress("UNCHECKED_CAST")
            MultiTypeAdapter(
                this as Context,
                audioOptions as ArrayList<Any>, this
            )
    }

    override fun initViews() {
        ViewUtils.setRoundedBackground(
            (percentWidth * 2.5f).toInt(),
            binding.tvSave,
            *intArrayOf(ContextCompat.getColor(this, R.color.color_FF6E27))
        )
        ViewUtils.setRoundedBackground(
            (percentWidth * 2.5f).toInt(),
            binding.recyclerView,
            *intArrayOf(ContextCompat.getColor(this, R.color.white))
        )
        // The third constructor argument of each option, 0 to 3, matches its list position when
        // all four options are present.
        audioOptions = arrayListOf(
            AudioOption(
                getString(R.string.tv_setting_mute),
                R.drawable.ic_setting_mute,
                0
            ),
            AudioOption(
                getString(R.string.tv_setting_microphone),
                R.drawable.ic_audio_setting,
                1
            )
        )
        // Sources 2 and 3 are only added from Android Q on. Below Q the list has two entries,
        // positions 0 and 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioOptions.addAll(
                arrayOf(
                    AudioOption(
                        getString(R.string.tv_setting_internal_audio),
                        R.drawable.ic_setting_internal,
                        2
                    ),
                    AudioOption(
                        getString(R.string.tv_setting_internal_and_microphone),
                        R.drawable.ic_setting_internal_and_microphone,
                        3
                    )
                )
            )
        }
        // The stored value is used directly as a list position.
        selectedIndex = sharedPref.getInt("setting_audio", 0)
        audioOptions[selectedIndex].isSelected = true
        // Vertical scrolling is turned off, so the list never scrolls itself.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerView.adapter =
            @Suppress("UNCHECKED_CAST")
            MultiTypeAdapter(
                this as Context,
                audioOptions as ArrayList<Any>,this
            )
        ViewUtils.setOnSingleClick(
            binding.ivBack, AudioSettingClickListener(
                this, 0
            )
        )
        ViewUtils.setOnSingleClick(
            binding.tvSave, AudioSettingClickListener(
                this, 1
            )
        )

        // An ad is only requested when both the global ads switch and this screen's flag are on.
        // Offline, or with either switch off, the area is hidden and emptied.
        if (ActivityHelper.isAdsEnabled() && AdSettings.nativeAudioSettingEnabled) {
            binding.rlNative.visibility = View.VISIBLE
            if (ActivityHelper.isNetworkAvailable(this)) {
                // A failed ad empties the ad container.
                AdManagerProvider.getInstance()
                    .loadNativeAd(
                        this,
                        AdActionHandler(this, 9),
                        getString(R.string.native_all)
                    )
            } else {
                binding.rlNative.visibility = View.GONE
                binding.adContainer.removeAllViews()
            }
        } else {
            binding.rlNative.visibility = View.GONE
            binding.adContainer.removeAllViews()
        }
    }

    /**
     * selectedIndex changes before the permission check, so the refresh after a later grant uses
     * this position. For example, tapping position 1 with the microphone already granted refreshes
     * at once; without it, the dialog opens and the list is not refreshed yet.
     */
    override fun setOnClick(position: Int, type: Int) {
        selectedIndex = position
        // Position 0, mute, needs no permission. Every other source checks all of
        // PermissionConstants.audioPermissions first.
        if (position > 0) {
            val permissions = PermissionConstants.audioPermissions
            if (permissions.all {
                    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
                }) {
                refreshOptions()
                return
            }
            // The dialog is kept in a field so a successful permission result can dismiss it. Its
            // action starts the system permission request.
            permissionDialog = AudioSettingDialog(this) {
                ActivityCompat.requestPermissions(
                    this,
                    PermissionConstants.audioPermissions,
                    MICROPHONE_PERMISSION_REQUEST_CODE
                )
            }.also { it.showImmersive() }
            return
        }
        refreshOptions()
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // This returns a title, not a position, and writes nothing to sharedPref. If no option is
        // selected the extra is empty. The incoming intent is reused as the result.
        var audioSelected = ""
        for (option in audioOptions) {
            if (option.isSelected) {
                audioSelected = option.title
            }
        }
        // The result goes on the same intent this screen was started with.
        intent.putExtra("setting_audio", audioSelected)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onStart.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: AppEvent) {
        // finishAffinity closes this activity and the ones below it in the same task.
        if (event.action == "close_app") {
            finishAffinity()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One denied permission, or a cancelled request with no results, counts as failure. The
        // dialog then stays open and the selection is not refreshed.
        if (grantResults.isEmpty() || grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            AppHelpers.showToast(R.string.do_not_have_permissions_for_recording, this)
        } else {
            refreshOptions()
            permissionDialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the screen. The isRegistered check avoids EventBus
        // throwing on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
