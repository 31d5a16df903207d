package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nlbn.ads.util.x_2
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import app.dialog.NativeAdCallback
import app.dialog.OptionDialog
import g6.applyGradient
import g6.setClickListener
import h.NetworkUtils
import app.callbacks.AdsConfig
import app.base.BaseBindingActivity
import app.ui.settings.SettingKind
import app.ui.settings.VideoSettingClickListener
import vh.Constants
import app.ui.binding.ActivityVideoSettingBinding
import yi.QualityOption

/**
 * Lets the user pick resolution, bitrate and frame rate, read from the stored
 * "setting_resolution", "setting_quality" and "setting_fps".
 */
class VideoSettingActivity : BaseBindingActivity<ActivityVideoSettingBinding>(ActivityVideoSettingBinding::inflate) {
    val resolutionOptions = ArrayList<QualityOption>()
    var qualityOptions = ArrayList<QualityOption>()
    var fpsOptions = ArrayList<QualityOption>()
    var resolutionIndex = 0
    var qualityIndex = 0
    var fpsIndex = 0

    companion object {
        /**
         * Hides the native ad while the dialog is up, and onResume shows it again. A pick marks
         * exactly one option and updates the label. Nothing is stored here.
         */
        fun showOptionDialog(
            activity: VideoSettingActivity,
            title: String,
            textControl: TextView,
            listOption: ArrayList<QualityOption>,
            requestCode: SettingKind
        ) {
            activity.binding.rlNative.visibility = View.GONE

            OptionDialog(
                activity,
                title,
                listOption
            ) { position: Int ->
                for (item in listOption) {
                    item.selected = false
                }
                listOption[position].selected = true
                val label = listOption[position].label
                textControl.text = label
            }.showDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the ad area hidden by showOptionDialog.
        binding.rlNative.visibility = View.VISIBLE
    }

    override fun showsBanner(): Boolean {
        return true
    }

    override fun allowsRotation(): Boolean {
        return false
    }


    override fun setUp() {
        applyGradient(
            (density * 2.5f).toInt(),
            binding.tvSave,
            intArrayOf(ContextCompat.getColor(this, R.color.color_FF6E27))
        )
        applyGradient(
            (density * 2.5f).toInt(),
            binding.ll,
            intArrayOf(Color.WHITE)
        )
        // Holds the resolution value itself, such as 720, not a list position. 0 means Auto.
        resolutionIndex = getSharedPref().getInt("setting_resolution", 0)
        val metrics = this.resources.displayMetrics
        var width = metrics.widthPixels
        val height = metrics.heightPixels
        // Uses the shorter screen edge. On a 1080×2400 screen width becomes 1080, so 1440 would be
        // left out and 720 kept.
        if (width >= height) {
            width = height
        }
        resolutionOptions.clear()
        // Auto is always first and is selected when the stored value is 0.
        resolutionOptions.add(
            QualityOption(
                0, getString(R.string.tv_setting_auto), resolutionIndex == 0
            )
        )
        for (i in Constants.resolutions) {
            if (width >= i) {
                val index = "${i}P"
                resolutionOptions.add(
                    QualityOption(
                        i,
                        index,
                        i == resolutionIndex
                    )
                )
            }
        }
        if (resolutionIndex == 0) {
            binding.tvResolution.text = getString(R.string.tv_setting_auto)
        } else {
            // Built from the stored value even when that resolution was filtered out above.
            binding.tvResolution.text = "" + resolutionIndex + "P"
        }
        // Every value is 0, so a choice is known only by its list position. For example, index 3
        // is "12Mbps". Reordering changes what stored indices mean.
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
        qualityIndex = getSharedPref().getInt("setting_quality", 0)
        // The stored index must be below 10.
        qualityOptions[qualityIndex].selected = true
        binding.tvQuality.text = qualityOptions[qualityIndex].label
        fpsOptions = arrayListOf(
            QualityOption(0, getString(R.string.tv_setting_auto), false),
            QualityOption(0, "120FPS", false),
            QualityOption(0, "90FPS", false),
            QualityOption(0, "60FPS", false),
            QualityOption(0, "30FPS", false),
            QualityOption(0, "24FPS", false)
        )
        // Stored as a list position, like quality. For example, index 2 is "90FPS". It must be
        // below 6.
        fpsIndex = getSharedPref().getInt("setting_fps", 0)

        fpsOptions[fpsIndex].selected = true
        binding.tvFps.text = fpsOptions[fpsIndex].label
        binding.imgBtnBack.setClickListener(
            VideoSettingClickListener(
                this, 0
            )
        )
        binding.linearResolution.setClickListener(
            VideoSettingClickListener(
                this,
                1
            )
        )
        binding.linearQuality.setClickListener(
            VideoSettingClickListener(
                this,
                2
            )
        )
        binding.linearFps.setClickListener(
            VideoSettingClickListener(
                this,
                3
            )
        )
        binding.tvSave.setClickListener(
            VideoSettingClickListener(
                this,
                4
            )
        )

        // The native ad shows only when both flags allow it and a network is connected. Otherwise
        // the area is hidden and emptied.
        if (x_2.f(this@VideoSettingActivity).c() && AdsConfig.nativeVideoSettingEnabled) {
            binding.rlNative.visibility = View.VISIBLE
            if (NetworkUtils.isNetworkConnected(this)) {
                com.nlbn.ads.util.o_2.i()
                    .t(
                        this,
                        NativeAdCallback(this, 10),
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
