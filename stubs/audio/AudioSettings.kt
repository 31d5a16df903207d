package audio

import android.media.AudioAttributes

// Stand-ins for ExoPlayer's audio attributes and its per-API-level setters.

class AudioSettings(
    @JvmField val contentType: Int, @JvmField val flags: Int, @JvmField val usage: Int,
    @JvmField val allowedCapturePolicy: Int, @JvmField val spatializationBehavior: Int
)

object AudioApi29 {
    @JvmStatic
    fun setAllowedCapturePolicy(builder: AudioAttributes.Builder, policy: Int) {
        builder.setAllowedCapturePolicy(policy)
    }
}

object AudioApi32 {
    @JvmStatic
    fun setSpatializationBehavior(builder: AudioAttributes.Builder, behavior: Int) {
        builder.setSpatializationBehavior(behavior)
    }
}
