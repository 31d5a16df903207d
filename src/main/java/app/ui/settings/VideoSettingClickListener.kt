/*
 * Click handler for the video setting screen, callable as a View-to-Unit function. taskId 0 goes
 * back. Ids 1 to 3 open an option dialog for resolution, quality or fps. Each dialog gets its
 * title, the TextView that displays the current value, the matching option list and a SettingKind.
 * Any other id saves the three current choices to shared preferences and closes the screen.
 */
package app.ui.settings

import android.view.View
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting.VideoSettingActivity
import kotlin.jvm.internal.Lambda

class VideoSettingClickListener(
    val activity: VideoSettingActivity,
    val taskId: Int
) : Lambda<Unit>(1), Function1<View, Unit> {

    fun onClick(v: View) {
        when (taskId) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                val title = activity.getString(R.string.resolution)
                val valueView = activity.binding.tvResolutionValue
                val list = activity.resolutionOptions
                // The dialog gets tvResolutionValue and SettingKind.RESOLUTION, so the list, view
                // and kind must stay paired; mixing them shows one setting's options under
                // another's label.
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
                val valueView = activity.binding.tvQualityValue
                val list = activity.qualityOptions
                // Quality pairs tvQualityValue with qualityOptions and SettingKind.QUALITY.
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
                val valueView = activity.binding.tvFpsValue
                val list = activity.fpsOptions
                // Fps pairs tvFpsValue with fpsOptions and SettingKind.FPS.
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
                    // Any exception while saving is printed and dropped, so the saves made before
                    // it stay written and the later ones are skipped.
                    val prefs = activity.sharedPref
                    prefs.putInt("setting_resolution", activity.resolutionValue)
                    prefs.putInt("setting_quality", activity.qualityIndex)
                    prefs.putInt("setting_fps", activity.fpsIndex)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // finish runs even when saving failed, so the screen closes either way.
                activity.finish()
            }
        }
    }

    override fun invoke(view: View) {
        onClick(view)
    }
}
