/*
 * Keeps the seek slider, duration label and control overlay in step with the ExoPlayer playback
 * state. Only onPlaybackStateChanged does any work; every other listener callback is an empty
 * override. On READY it sizes the slider to the media length and posts activity.progressTask on
 * activity.uiHandler to start the periodic position updates. On ENDED it rewinds and brings the
 * controls back. The READY branch writes through its own binding field, while the ENDED branch
 * writes through activity.binding.
 */
package app.videoplayer

import app.ui.binding.VideoPlayerBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Player.Events
import com.google.android.exoplayer2.Player.PositionInfo
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.device.DeviceInfo
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.video.VideoSize
import utils.FileUtils
import views.ViewHelpers

class PlayerEventListener(
    private val activity: VideoPlayingActivity,
    private val binding: VideoPlayerBinding
) : Player.Listener {

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onMediaMetadataChanged(metadata: MediaMetadata) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onPlayerError(error: ExoPlaybackException) {}

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Ready: fit the slider to the duration and start the progress updates
            Player.STATE_READY -> {

                // Integer division on the Long rounds the duration down to a whole 100 ms, e.g.
                // 12,345 ms gives 123 × 100 = 12,300. The Material Slider requires valueTo minus
                // valueFrom to be a multiple of stepSize, which is set to 100 below.
                val duration = (activity.exoPlayer.duration / 100 * 100).toFloat()
                // This skips an unknown duration, which ExoPlayer reports as a negative constant,
                // and clips under 100 ms that round to 0. Either would give the Slider a valueTo
                // no larger than valueFrom, which it rejects.
                if (duration > binding.seekSlider.valueFrom) {
                    val sliderMax = (activity.exoPlayer.duration / 100 * 100).toFloat()
                    val slider = binding.seekSlider
                    slider.valueTo = sliderMax
                    slider.stepSize = 100F
                    val endLabel = binding.thirdLabel
                    val exactDuration = activity.exoPlayer.duration
                    // The end label shows the exact duration, e.g. 12,345 ms, even though the
                    // slider stops at the rounded 12,300.
                    endLabel.text = FileUtils.formatTime(exactDuration)
                    // The first progress tick runs 100 ms after the player becomes ready.
                    activity.uiHandler.postDelayed( activity.progressTask, 100)
                }
            }

            // Ended: rewind and show the controls with the resume button
            Player.STATE_ENDED -> {
                val activityBinding: VideoPlayerBinding = activity.binding
                activity.pausePlayback()
                // This seeks to window 0 at position 0, so the next resume starts from the
                // beginning.
                activity.exoPlayer.seekTo(0, 0)
                ViewHelpers.showView(activityBinding.topControls)
                ViewHelpers.showView(activityBinding.bottomControls)
                // The resume icon is shown and the pause icon hidden, so the next tap on the
                // overlay resumes from the start.
                ViewHelpers.showView(activityBinding.imgViewResume)
                ViewHelpers.hideView(activityBinding.imgViewPause)
            }
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onCues(cues: List<Cue>) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onPositionDiscontinuity(oldPosition: PositionInfo, newPosition: PositionInfo, reason: Int) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onTracksChanged(tracks: TrackGroupArray, selections: TrackSelectionArray) {}
    override fun onAvailableCommandsChanged(commands: Player.Commands) {}
    override fun onSeekProcessed() {}
    override fun onEvents(player: Player, events: Events) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onRenderedFirstFrame() {}
}
