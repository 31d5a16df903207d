package app.ui.settings

import android.view.View
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting.AudioSettingActivity
import kotlin.jvm.internal.Lambda
import setting.AudioOption

class AudioSettingClickListener(
    val activity: AudioSettingActivity,
    val taskId: Int
) : Lambda<Unit>(1), Function1<View, Unit> {

    /**
     * Id 0 only goes back. Any other id saves the selected audio option first.
     */
    fun onClick(v: View) {
        when (taskId) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                val defaultValue = AudioSettingActivity.DEFAULT_VALUE
                val prefs = activity.sharedPref
                // selectedIndex must be a valid index into audioOptions, or nothing is stored.
                var option = activity.audioOptions.get(activity.selectedIndex) as AudioOption
                var value = option.value
                // The value is saved before leaving, so it persists once the screen closes.
                prefs.putInt("setting_audio", value)
                activity.onBackPressed()
            }
        }
    }

    override fun invoke(p1: View) {
        onClick(p1)
    }
}
