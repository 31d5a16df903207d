/*
 * Checks two seek maps that turn byte positions into play times and back. One assumes a constant
 * bitrate, and the other interpolates between reference points.
 */
package app.seek

import com.google.android.exoplayer2.audio.MpegAudioUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeekMapsTest {
    @Test
    fun constantBitrateMapsTimeAndFramePositions() {
        val header = MpegAudioUtil.Header().apply { bitrate = 128000; frameSize = 417 }
        val map = ConstantBitrateSeekMap(100L, 100L + 160000L, header, false)
        // 160000 data bytes at 128000 bits per second last 10 seconds, so a point 16000 bytes in
        // is at one second.
        assertEquals(10_000_000L, map.durationUs)
        assertEquals(1_000_000L, map.getTimeUs(100L + 16000L))
        // 16000 bytes in, rounded down to whole 417-byte frames
        assertEquals(100L + 38 * 417, map.getSeekPoints(1_000_000L).first.position)
    }

    @Test
    fun interpolatedMapReadsBetweenReferencePoints() {
        // byte positions, then times in ms
        val map = InterpolatedSeekMap(longArrayOf(0, 1000), longArrayOf(0, 2000), -9223372036854775807L)
        assertEquals(2_000_000L, map.durationUs)
        // Byte 250 is a quarter of the way to 1000, so it maps to a quarter of 2000 ms, which is
        // 500 ms. One second maps back to byte 500.
        assertEquals(500_000L, map.getTimeUs(250))
        assertEquals(500L, map.getSeekPoints(1_000_000L).first.position)
    }
}
