/*
 * Click handler for the audio setting screen, callable as a View-to-Unit function. taskId 0 only
 * goes back; any other id first saves the selected option's value.
 */
package app.ui.settings

import android.view.View
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting.AudioSettingActivity
import kotlin.jvm.internal.Lambda

class AudioSettingClickListener(
    val activity: AudioSettingActivity,
    val taskId: Int
) : Lambda<Unit>(1), Function1<View, Unit> {

    fun onClick(v: View) {
        when (taskId) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                val prefs = activity.sharedPref
                // selectedIndex must be a valid position in audioOptions, or this lookup throws.
                val option = activity.audioOptions[activity.selectedIndex]
                prefs.putInt("setting_audio", option.value)
                activity.onBackPressed()
            }
        }
    }

    override fun invoke(view: View) {
        onClick(view)
    }
}
