// Stand-ins for ExoPlayer's MediaCodecAudioRenderer and its audio event dispatcher under other names (their fields
// are private there): an audio-sink error goes to the dispatcher's listener.
package audio

import android.os.Handler
import com.google.android.exoplayer2.audio.AudioRendererEventListener

class AudioEventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: AudioRendererEventListener?)

class MediaCodecAudioRenderer(@JvmField val eventDispatcher: AudioEventDispatcher)

class AudioEventRunnable(private val dispatcher: AudioEventDispatcher, private val error: Exception, kind: Int) : Runnable {
    override fun run() {
        dispatcher.listener?.onAudioSinkError(error)
    }
}
