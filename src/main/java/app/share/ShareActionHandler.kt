/*
 * Runs one action per instance, chosen by the id fixed at construction: closing ShareActivity,
 * sharing through ShareActivity.shareTo to a named app package, toggling ExoPlayer playback, or
 * reacting to the status of a ShareEvent passed as the argument. The non-event ids ignore arg. The
 * player and view model are always reached through the activity, so the handler keeps no state of
 * its own beyond the activity and id.
 */
package app.share

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditVideoItemModel
import com.google.android.exoplayer2.MediaItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity

/**
 * Each id maps to one action: 0 closes, 1–5 share, 6 toggles playback. Any other id treats arg as a
 * ShareEvent.
 */
class ShareActionHandler(private val activity: ShareActivity, private val id: Int): (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (id) {
            0 -> activity.finish()
            // If sharing to the named package throws, the stack trace is printed and shareTo is
            // retried with an empty package name; ids 2, 4 and 5 follow the same pattern, while id
            // 3 makes that empty-package call directly.
            1 -> try {
                ShareActivity.shareTo(activity, "com.facebook.katana")
            } catch (e: Exception) {
                e.printStackTrace()
                ShareActivity.shareTo(activity, "")
            }
            2 -> try {
                ShareActivity.shareTo(activity, "com.twitter.android")
            } catch (e: Exception) {
                e.printStackTrace()
                ShareActivity.shareTo(activity, "")
            }
            3 -> ShareActivity.shareTo(activity, "")
            4 -> try {
                ShareActivity.shareTo(activity, "com.google.android.gm")
            } catch (e: Exception) {
                e.printStackTrace()
                ShareActivity.shareTo(activity, "")
            }
            5 -> try {
                ShareActivity.shareTo(activity, "com.whatsapp")
            } catch (e: Exception) {
                e.printStackTrace()
                ShareActivity.shareTo(activity, "")
            }
            // Playing pauses; any other player state starts playback.
            6 -> if (activity.exoPlayer.isPlaying)
                activity.pauseVideo()
            else {
                activity.play()
            }
            else -> {
                // An arg that is not a ShareEvent throws ClassCastException here.
                when ((arg as ShareEvent).status) {
                    // Turns LOADING into a SET_PLAYER event carrying model.video, set on
                    // model.state; any exception is printed and swallowed.
                    VideoEditState.LOADING -> try {
                        val model = activity.model
                        model.state.value = ShareEvent(
                            VideoEditState.SET_PLAYER,
                            "",
                            model.video
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    VideoEditState.SHOW_PREVIEW -> activity.model.refresh()
                    VideoEditState.SET_PLAYER -> {
                        // The payload must be an EditVideoItemModel; stopping first drops the
                        // current item, and prepare loads the new file path before the view model
                        // is refreshed.
                        val video = arg.payload as EditVideoItemModel
                        activity.exoPlayer.stop()
                        activity.exoPlayer.setMediaItem(MediaItem.fromUri(video.filePath))
                        activity.exoPlayer.prepare()
                        activity.model.refresh()
                    }
                    // The payload must be a boxed Long, the position in milliseconds.
                    VideoEditState.SEEK_TO_POSITION -> activity.exoPlayer.seekTo(arg.payload as Long)
                    VideoEditState.UPDATE_SLIDER_VALUE_TO -> {
                        val range = arg.payload as Float
                    }
                    VideoEditState.UPDATE_SLIDER_VALUE -> {
                        val progress = arg.payload as Float
                    }
                    else -> {}
                }
            }
        }
    }
}
