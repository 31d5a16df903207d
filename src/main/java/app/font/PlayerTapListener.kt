package app.font

import android.app.Activity
import android.view.View
import com.google.android.exoplayer2.ExoPlayer

object PlayerTapListener {
    /**
     * A tap on the video pauses a playing video and shows playPauseButton, or plays a paused one
     * and hides it.
     */
    fun onPlayPauseClicked(activity: Activity, exoPlayer: ExoPlayer, playPauseButton: View) {
        // isPlaying is false while buffering, so a tap then calls play and hides the button.
        if (exoPlayer.isPlaying) {
            exoPlayer.pause()
            playPauseButton.visibility = View.VISIBLE
        } else {
            exoPlayer.play()
            playPauseButton.visibility = View.GONE
        }
    }
}
