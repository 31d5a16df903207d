/*
 * Turns user drags on the seek slider into player seeks and updates the elapsed-time label to
 * match.
 */
package app.videoplayer

import android.util.Log
import app.ui.binding.VideoPlayerBinding
import com.google.android.material.slider.Slider
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import utils.FileUtils

class PlayerSeekListener(
    private val activity: VideoPlayingActivity,
    private val binding: VideoPlayerBinding
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Only seek when the user drags the slider, not on programmatic updates
        if (fromUser) {
            Log.i("${activity.logTag} on change value", value.toString())
            // Slider values are milliseconds, since the range was set from the player duration.
            activity.exoPlayer.seekTo(value.toLong())
            binding.firstLabel.text = FileUtils.formatTime(value.toLong())
        }
    }
}
