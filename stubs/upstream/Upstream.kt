// Stand-ins for ExoPlayer's bandwidth listener holder and loader error thrower under other names (the holder's
// fields are private there, and the real thrower has a second method).
package upstream

import android.os.Handler
import com.google.android.exoplayer2.upstream.BandwidthMeter

class ListenerHolder(@JvmField val handler: Handler, @JvmField val listener: BandwidthMeter.EventListener) {
    @JvmField
    var released = false
}

interface LoaderErrorThrower {
    fun maybeThrowError()
}
