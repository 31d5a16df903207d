/*
 * Seek map for constant-bitrate MPEG audio. It takes bitrate and frame size from the frame header
 * and derives time linearly from the byte offset; it reports no data start position.
 */
package app.seek;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.MpegAudioUtil;

import app.extractor.FixedBitrateSeekMap;

public final class ConstantBitrateSeekMap extends FixedBitrateSeekMap implements Seeker {

    public ConstantBitrateSeekMap(
            long firstFramePosition, long inputLength, MpegAudioUtil.Header mpegAudioHeader, boolean isBitrateEstimated) {
        super(
                firstFramePosition,
                inputLength,
                mpegAudioHeader.bitrate,
                mpegAudioHeader.frameSize,
                isBitrateEstimated);
    }

    @Override
    public long getDataStartPosition() {
        return C.POSITION_UNSET;
    }

    @Override
    public long getTimeUs(long position) {
        // Bytes before the first frame count as time zero. Example: 16000 bytes past the first
        // frame at 128000 bits/s gives 16000*8*1000000/128000 = 1000000 µs.
        return Math.max(0L, position - firstFrameBytePosition) * C.BITS_PER_BYTE * C.MICROS_PER_SECOND / bitrate;
    }

}
