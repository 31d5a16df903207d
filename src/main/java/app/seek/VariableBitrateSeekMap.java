/*
 * Seek map for variable-bitrate streams, built from two parallel ascending indexes of times in µs
 * and byte positions. It is seeded with time 0 at the first position. Lookups binary-search one
 * index and read the other at the same slot, without interpolation.
 */
package app.seek;

import com.google.android.exoplayer2.util.LongArray;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

public final class VariableBitrateSeekMap implements Seeker {
    public final long dataStart;
    public final LongArray timeIndex;
    public final LongArray positionIndex;
    public long durationUs;

    public VariableBitrateSeekMap(long durationUs, long firstPosition, long dataStart) {
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.timeIndex = new LongArray();
        this.positionIndex = new LongArray();
        this.timeIndex.add(0);
        this.positionIndex.add(firstPosition);
    }

    /**
     * True when the last indexed time is under 100000 µs before maxTimeUs. Example: last 9950000
     * and max 10000000 differ by 50000, which gives true.
     */
    public boolean isNearEnd(long maxTimeUs) {
        long lastTimeUs = this.timeIndex.get(this.timeIndex.size() - 1);
        return maxTimeUs - lastTimeUs < 100000;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public long getDataStartPosition() {
        return this.dataStart;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        int index = Util.binarySearchFloor(this.timeIndex, timeUs, true, true);
        long seekTimeUs = this.timeIndex.get(index);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, this.positionIndex.get(index));
        // An exact hit or the last entry gives a single point; otherwise the floor entry and the
        // following entry bracket the request.
        if (seekTimeUs != timeUs && index != this.timeIndex.size() - 1) {
            SeekPoint nextSeekPoint = new SeekPoint(this.timeIndex.get(index + 1), this.positionIndex.get(index + 1));
            return new SeekPoints(seekPoint, nextSeekPoint);
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public long getTimeUs(long position) {
        // Returns the floor entry's time. Positions before the first entry clamp to index 0 and so
        // map to time 0.
        int index = Util.binarySearchFloor(this.positionIndex, position, true, true);
        long timeUs = this.timeIndex.get(index);
        return timeUs;
    }
}
