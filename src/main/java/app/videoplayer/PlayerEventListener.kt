package app.videoplayer

import app.ui.binding.VideoPlayerBinding as ActivityVideoPlayingBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import com.google.android.exoplayer2.ExoPlaybackException as PlaybackException
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Player.Commands as PlayerCommands
import com.google.android.exoplayer2.Player.Events
import com.google.android.exoplayer2.Player.Listener as ConfigRequestHandler
import com.google.android.exoplayer2.Player.PositionInfo
import com.google.android.exoplayer2.Timeline as ConfigRequest
import com.google.android.exoplayer2.device.DeviceInfo
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.video.VideoSize
import utils.FileUtils
import views.IoUtils

/**
 * Only playback-state changes update the screen; every other player callback is ignored.
 */
class PlayerEventListener(
    private val activity: VideoPlayingActivity,
    private val binding: ActivityVideoPlayingBinding
) : ConfigRequestHandler {

    override fun onTimelineChanged(timeline: ConfigRequest, reason: Int) {}
    override fun onMediaMetadataChanged(metadata: MediaMetadata) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onPlayerError(error: PlaybackException) {}

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Ready: fit the slider to the duration and start the progress updates
            3 -> {

                // Rounds the duration down to a multiple of 100 so the slider range fits its step
                // of 100, e.g. 61 234 becomes 61 200.
                val duration = (activity.exoPlayer.duration / 100 * 100).toFloat()
                // Slider requires valueTo above valueFrom, so a zero or shorter duration leaves
                // the slider unchanged and the updates unscheduled.
                if (duration > binding.seekSlider.valueFrom) {
                    val duration2 = (activity.exoPlayer.duration / 100 * 100).toFloat()
                    val binding3 = binding.seekSlider
                    binding3.valueTo = duration2
                    // stepSize is applied after valueTo because the rounded range is already a
                    // multiple of 100.
                    binding3.stepSize = 100F
                    val binding4 = binding.thirdLabel
                    val targetBinding = activity.exoPlayer.duration
                    // The end label shows the exact duration, while the slider maximum uses the
                    // rounded value.
                    binding4.text = FileUtils.formatTime(targetBinding)
                    // Starts the periodic progress updates 100 ms after the player becomes ready.
                    activity.uiHandler.postDelayed( activity.progressTask, 100)
                }
            }

            // Ended: rewind and show the controls with the resume button
            4 -> {
                val withDataBinding = VideoPlayingActivity.DEFAULT_FLAG
                val afterInflate: ActivityVideoPlayingBinding = activity.binding
                // Pauses before rewinding, so reaching the end leaves the video stopped at the
                // start rather than replaying.
                activity.pausePlayback()
                activity.exoPlayer.seekTo(0, 0)
                IoUtils.showView(afterInflate.topControls)
                IoUtils.showView(afterInflate.bottomControls)
                // Shows resume and hides pause, so the next tap restarts playback.
                IoUtils.showView(afterInflate.imgViewResume)
                IoUtils.hideView(afterInflate.imgViewPause)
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
    override fun onAvailableCommandsChanged(commands: PlayerCommands) {}
    override fun onSeekProcessed() {}
    override fun onEvents(player: Player, events: Events) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onRenderedFirstFrame() {}
}
