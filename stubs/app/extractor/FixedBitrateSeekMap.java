package app.extractor;

import com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap;

/**
 * Stand-in for ExoPlayer's constant-bitrate seek map as the project's seek maps extend it: the seeking is
 * ExoPlayer 2.14's ConstantBitrateSeekMap; this keeps the first frame's position and the bitrate readable.
 * That version takes no fifth argument, so seeking needs a known input length.
 */
public class FixedBitrateSeekMap extends ConstantBitrateSeekMap {
    public final long firstFrameBytePosition;
    public final int bitrate;

    public FixedBitrateSeekMap(long firstFrameBytePosition, long inputLength, int bitrate, int frameSize, boolean allowSeeksIfLengthUnknown) {
        super(inputLength, firstFrameBytePosition, bitrate, frameSize);
        this.firstFrameBytePosition = firstFrameBytePosition;
        this.bitrate = bitrate;
    }
}
