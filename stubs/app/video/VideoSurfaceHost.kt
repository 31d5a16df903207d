package app.video

import android.graphics.SurfaceTexture
import android.view.Surface

/** Stand-in for ExoPlayer's spherical GL surface holder (private in the served library): its surface and players. */
class VideoSurfaceHost {
    var surface: Surface? = null
    var surfaceTexture: SurfaceTexture? = null
    val surfaceListeners = ArrayList<Listener>()

    class Listener(val player: VideoOutput)

    /** A player's video output (ExoPlayer's setVideoSurface). */
    fun interface VideoOutput {
        fun setVideoOutput(output: Any?)
    }
}
