package app.ui.settings

import android.view.View
import app.ui.binding.VideoSettingBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting.VideoSettingActivity
import kotlin.jvm.internal.Lambda

class VideoSettingClickListener(
    val activity: VideoSettingActivity,
    val taskId: Int
) : Lambda<Unit>(1), Function1<View, Unit> {

    /**
     * Id 0 goes back. Ids 1 to 3 open a picker for resolution, quality or fps. Any other id saves
     * the settings and closes.
     */
    fun onClick(v: View) {
        when (taskId) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                val title = activity.getString(R.string.resolution)
                val rawBinding = activity.binding
                var binding = rawBinding as VideoSettingBinding
                var valueView = binding.tvResolutionValue
                val list = activity.resolutionOptions
                // The picker gets the TextView that shows the current value, the option list, and
                // the setting kind.
                VideoSettingActivity.showOptionDialog(
                    activity,
                    title,
                    valueView,
                    list,
                    SettingKind.RESOLUTION
                )
            }
            2 -> {
                val title = activity.getString(R.string.tv_setting_quality)
                val rawBinding = activity.binding
                var binding = rawBinding as VideoSettingBinding
                var valueView = binding.tvQualityValue
                val list = activity.qualityOptions
                VideoSettingActivity.showOptionDialog(
                    activity,
                    title,
                    valueView,
                    list,
                    SettingKind.QUALITY
                )
            }
            3 -> {
                val title = activity.getString(R.string.tv_setting_fps)
                val rawBinding = activity.binding
                var binding = rawBinding as VideoSettingBinding
                var valueView = binding.tvFpsValue
                val list = activity.fpsOptions
                VideoSettingActivity.showOptionDialog(
                    activity,
                    title,
                    valueView,
                    list,
                    SettingKind.FPS
                )
            }
            else -> {
                // Quality and fps are stored as list positions and resolution as its value, so
                // reordering qualityOptions or fpsOptions changes what the saved values select.
                try {
                    val prefs = activity.sharedPref
                    val resolution = activity.resolutionValue
                    prefs.putInt("setting_resolution", resolution)
                    val prefs2 = activity.sharedPref
                    val quality = activity.qualityIndex
                    prefs2.putInt("setting_quality", quality)
                    val prefs3 = activity.sharedPref
                    val fps = activity.fpsIndex
                    prefs3.putInt("setting_fps", fps)
                } catch (e: Exception) {
                    // If one write throws, the later keys are skipped, but the screen still
                    // closes.
                    e.printStackTrace()
                }
                activity.finish()
            }
        }
    }

    override fun invoke(p1: View) {
        onClick(p1)
    }
}
