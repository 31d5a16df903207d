/*
 * Maps a position on the controller's slider to one clip and an offset inside it, then posts
 * SEEK_TO_POSITION.
 */
package app.editvideo

import app.videoedit.EditState
import app.videoedit.VideoEditAction
import com.google.android.material.slider.Slider

/** Dragging the play position (kind 0): the player seeks to that point of the edited clips. */
class SliderChangeListener(val fragment: EditVideoFragment, val kind: Int) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        val model = fragment.getViewModel()
        // The slider counts played time, and multiplying by speed gives source time. For example,
        // with speed 2, clips of 3000 and 5000 ms, and a value of 2000, left is 4000. That passes
        // the first clip, so the seek goes to clip 1 at startMs + 1000.
        var left = (value * model.speed).toLong()
        for ((i, video) in model.videos.withIndex()) {
            val length = video.endMs - video.startMs
            // The last clip takes any remainder, and minOf caps the offset at that clip's end.
            if (left <= length || i == model.videos.size - 1) {
                model.events.value = EditState(VideoEditAction.SEEK_TO_POSITION, "", i, video.startMs + minOf(left, length))
                return
            }
            left -= length
        }
    }
}
