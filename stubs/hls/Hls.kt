// Stand-ins for ExoPlayer's HLS media period and sample-stream wrapper under other names (their fields are private
// in exoplayer-hls): what the period's loader callbacks read.
package hls

import com.google.android.exoplayer2.source.SequenceableLoader
import com.google.android.exoplayer2.source.TrackGroupArray

interface PeriodCallback {
    fun onContinueLoadingRequested(period: HlsMediaPeriod)

    fun onPrepared(period: HlsMediaPeriod)
}

class HlsMediaPeriod(@JvmField val callback: PeriodCallback, @JvmField val sampleStreamWrappers: Array<HlsSampleStreamWrapper>) {
    @JvmField
    var pendingPrepareCount = sampleStreamWrappers.size

    @JvmField
    var trackGroups: TrackGroupArray? = null
}

abstract class HlsSampleStreamWrapper : SequenceableLoader {
    lateinit var trackGroups: TrackGroupArray

    fun assertIsPrepared() = check(::trackGroups.isInitialized) { "Not prepared" }
}
