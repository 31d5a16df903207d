/*
 * A Runnable whose type code picks one of two jobs: a 100 ms progress tick that moves the slider
 * and elapsed label, or hiding the control overlay.
 */
package app.videoplayer

import app.ui.binding.VideoPlayerBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import utils.FileUtils
import views.ViewHelpers

class PlayerUpdateTask(
    private val activity: VideoPlayingActivity,
    private val type: Int
) : Runnable {

    override fun run() {
        when(type) {
            // Refreshes the position label and slider, then schedules itself again
            0 -> {
                val activityBinding: VideoPlayerBinding = activity.binding
                // The position is rounded down to 100 ms so the value falls on a slider step, e.g.
                // 4,567 ms becomes 4,500. A value off the 100 step would be rejected by the
                // Slider.
                val position = activity.exoPlayer.currentPosition/100*100
                activityBinding.firstLabel.text = FileUtils.formatTime(position)
                activityBinding.seekSlider.value = position.toFloat()
                // It reposts activity.progressTask each time, so the updates keep repeating every
                // 100 ms.
                activity.uiHandler.postDelayed(
                    activity.progressTask,

                    100
                )
                return
            }
            // Hides the controls while the video is playing
            else -> {
                val binding: VideoPlayerBinding = activity.binding
                val exoPlayer = activity.exoPlayer
                // When playback is paused, the controls stay visible.
                if(exoPlayer.isPlaying) {
                    ViewHelpers.hideView(binding.topControls)
                    ViewHelpers.hideView(binding.bottomControls)
                    ViewHelpers.hideView(binding.imgViewPause)
                }
                return

            }
        }
    }
}
