/*
 * Wires the editor's speed panel straight to the view model and the activity's ExoPlayer, without
 * data binding. The slider and label start at model.speed. Each drag by the user stores the new
 * speed, marks the video as edited, applies the speed to playback and calls onPlayerReady.
 */
package app.editvideo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.material.slider.Slider

/** The speed panel: the speed of the whole video, 0.5x to 2x; back closes it. */
class SpeedFragment : Fragment(R.layout.fragment_edit_speed) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as EditVideoActivity
        val model = activity.viewModel()
        val slider = view.findViewById<Slider>(R.id.sliderSpeed)
        val label = view.findViewById<TextView>(R.id.tvSpeed)
        slider.value = model.speed
        label.text = "${model.speed}x"
        // fromUser filters out the value set just above, so opening the panel does not mark the
        // video as edited.
        slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                model.speed = value
                label.text = "${value}x"
                model.setEdited(true)
                // PlaybackParameters with only a speed keeps the pitch at its default of 1.
                activity.exoPlayer.setPlaybackParameters(PlaybackParameters(value))
                // The controller's slider gets the new length.
                model.onPlayerReady()
            }
        }
        // Back only closes the panel; a speed already chosen stays in the model.
        view.findViewById<View>(R.id.ivBack).setOnClickListener { activity.closeEditPanel() }
    }
}
