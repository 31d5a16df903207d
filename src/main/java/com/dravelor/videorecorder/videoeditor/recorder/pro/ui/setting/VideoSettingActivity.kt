/*
 * Edits three recording settings: resolution, bitrate quality and frame rate. initViews reads the
 * saved values from sharedPref, builds a QualityOption list for each setting, shows the current
 * labels and binds five controls to VideoSettingClickListener. showOptionDialog opens OptionDialog
 * for one list and writes the pick back into this activity's fields. The resolution is kept as the
 * pixel value itself, while quality and fps are kept as list positions. The native ad area is
 * hidden while a dialog is open, and onResume shows it again under the same conditions initViews
 * uses.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialog.AdActionHandler
import com.nlbn.ads.util.AdManagerProvider
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import app.dialog.OptionDialog
import utils.ViewUtils
import ui.file_picker.ActivityHelper
import app.callbacks.AdSettings
import app.base.BaseActivity
import app.ui.settings.SettingKind
import app.ui.settings.VideoSettingClickListener
import app.ui.settings.VideoSettingInflater
import constants.PermissionConstants
import app.ui.binding.VideoSettingBinding
import app.ui.option.QualityOption

class VideoSettingActivity : BaseActivity<VideoSettingBinding>(VideoSettingInflater) {
    /**
     * This is a val that is filled in place, so initViews clears it first to avoid duplicate
     * entries.
     */
    val resolutionOptions = ArrayList<QualityOption>()
    var qualityOptions = ArrayList<QualityOption>()
    var fpsOptions = ArrayList<QualityOption>()
    /**
     * A value of 0 means auto. Any other value is a resolution in P, such as 720.
     */
    var resolutionValue = 0
    var qualityIndex = 0
    var fpsIndex = 0

    companion object {
        /**
         * Hides the native ad while the dialog is up, and onResume shows it again. A pick marks
         * exactly one option, updates the label and keeps the choice for saving: the resolution
         * value itself, the quality and fps list positions.
         */
        fun showOptionDialog(
            activity: VideoSettingActivity,
            title: String,
            textControl: TextView,
            listOption: ArrayList<QualityOption>,
            kind: SettingKind
        ) {
            // Only visibility changes here, and the loaded ad views stay in the container.
            activity.binding.rlNative.visibility = View.GONE

            OptionDialog(
                activity,
                title,
                listOption
            ) { position: Int ->
                for (item in listOption) {
                    // Flags are reset across the whole list before marking the pick, so at most
                    // one option shows as selected.
                    item.selected = false
                }
                listOption[position].selected = true
                val label = listOption[position].title
                textControl.text = label
                when (kind) {
                    // Resolution options carry their pixel value, while the quality and fps
                    // options all carry 0 and are told apart by position.
                    SettingKind.RESOLUTION -> activity.resolutionValue = listOption[position].value
                    SettingKind.QUALITY -> activity.qualityIndex = position
                    SettingKind.FPS -> activity.fpsIndex = position
                }
            }.showDialog()
        }
    }

    /**
     * The check matches initViews, including the network test, so the area only reappears where
     * initViews would have shown it.
     */
    override fun onResume() {
        super.onResume()
        // Restores the ad area hidden by showOptionDialog, where initViews shows one.
        if (ActivityHelper.isAdsEnabled() && AdSettings.nativeVideoSettingEnabled && ActivityHelper.isNetworkAvailable(this))
            binding.rlNative.visibility = View.VISIBLE
    }

    fun showsBanner(): Boolean {
        return true
    }

    fun allowsRotation(): Boolean {
        return false
    }


    override fun initViews() {
        ViewUtils.setRoundedBackground(
            (percentWidth * 2.5f).toInt(),
            binding.tvSave,
            *intArrayOf(ContextCompat.getColor(this, R.color.color_FF6E27))
        )
        ViewUtils.setRoundedBackground(
            (percentWidth * 2.5f).toInt(),
            binding.ll,
            *intArrayOf(Color.WHITE)
        )
        resolutionValue = sharedPref.getInt("setting_resolution", 0)
        // The shorter side of the screen is used, so orientation does not matter. For example,
        // 1080×2400 gives 1080, and only resolutions up to 1080 are offered.
        val metrics = this.resources.displayMetrics
        var width = metrics.widthPixels
        val height = metrics.heightPixels
        if (width >= height) {
            width = height
        }
        resolutionOptions.clear()
        resolutionOptions.add(
            QualityOption(
                0, getString(R.string.tv_setting_auto), resolutionValue == 0
            )
        )
        // Each resolution that fits the short side becomes an option labelled like "720P". It is
        // selected when it equals the saved value.
        for (i in PermissionConstants.resolutions) {
            if (width >= i) {
                val index = "${i}P"
                resolutionOptions.add(
                    QualityOption(
                        i,
                        index,
                        i == resolutionValue
                    )
                )
            }
        }
        // The label is built from the saved value, not from the list. A saved value that is not
        // offered still shows as its own label.
        if (resolutionValue == 0) {
            binding.tvResolutionValue.text = getString(R.string.tv_setting_auto)
        } else {
            binding.tvResolutionValue.text = "" + resolutionValue + "P"
        }
        // Position 0 is auto, and positions 1 to 9 run from 16 down to 1 Mbps.
        qualityOptions = arrayListOf(
            QualityOption(0, getString(R.string.tv_setting_auto), false),
            QualityOption(0, "16Mbps", false),
            QualityOption(0, "14Mbps", false),
            QualityOption(0, "12Mbps", false),
            QualityOption(0, "10Mbps", false),
            QualityOption(0, "8Mbps", false),
            QualityOption(0, "6Mbps", false),
            QualityOption(0, "4Mbps", false),
            QualityOption(0, "2Mbps", false),
            QualityOption(0, "1Mbps", false)
        )
        // The saved position is used as an index, so it must be between 0 and 9.
        qualityIndex = sharedPref.getInt("setting_quality", 0)
        qualityOptions[qualityIndex].selected = true
        binding.tvQualityValue.text = qualityOptions[qualityIndex].title
        // Position 0 is auto, and positions 1 to 5 run from 120 down to 24 FPS.
        fpsOptions = arrayListOf(
            QualityOption(0, getString(R.string.tv_setting_auto), false),
            QualityOption(0, "120FPS", false),
            QualityOption(0, "90FPS", false),
            QualityOption(0, "60FPS", false),
            QualityOption(0, "30FPS", false),
            QualityOption(0, "24FPS", false)
        )
        // The saved position must be between 0 and 5.
        fpsIndex = sharedPref.getInt("setting_fps", 0)

        fpsOptions[fpsIndex].selected = true
        binding.tvFpsValue.text = fpsOptions[fpsIndex].title
        // The five controls get codes 0 to 4, and only the code tells the listeners apart.
        ViewUtils.setOnSingleClick(
            binding.imgBtnBack, VideoSettingClickListener(
                this, 0
            )
        )
        ViewUtils.setOnSingleClick(
            binding.linearResolution, VideoSettingClickListener(
                this,
                1
            )
        )
        ViewUtils.setOnSingleClick(
            binding.linearQuality, VideoSettingClickListener(
                this,
                2
            )
        )
        ViewUtils.setOnSingleClick(
            binding.linearFps, VideoSettingClickListener(
                this,
                3
            )
        )
        ViewUtils.setOnSingleClick(
            binding.tvSave, VideoSettingClickListener(
                this,
                4
            )
        )

        // An ad is only requested when both the global ads switch and this screen's flag are on.
        // Offline, or with either switch off, the area is hidden and emptied.
        if (ActivityHelper.isAdsEnabled() && AdSettings.nativeVideoSettingEnabled) {
            binding.rlNative.visibility = View.VISIBLE
            if (ActivityHelper.isNetworkAvailable(this)) {
                // A failed ad empties the ad container.
                AdManagerProvider.getInstance()
                    .loadNativeAd(
                        this,
                        AdActionHandler(this, 10),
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
}
