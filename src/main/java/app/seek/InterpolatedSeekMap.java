/*
 * Seekable map that linearly interpolates between paired sample arrays. The code reads positions
 * as times in milliseconds and timesUs as byte offsets, as the duration fallback and the SeekPoint
 * construction show. Both lookups go through interpolateSeekPoint, with the two arrays swapped by
 * direction. Both arrays must be ascending and of equal length.
 */
package app.seek;

import android.util.Pair;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

public final class InterpolatedSeekMap implements Seeker {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;

    public InterpolatedSeekMap(long[] timesUs, long[] positions, long durationUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        // C.TIME_UNSET means no duration; then the last positions entry, ms to µs, is used,
        // so positions must be non-empty.
        this.durationUs = durationUs == C.TIME_UNSET ? C.msToUs(positions[positions.length - 1]) : durationUs;
    }

    public boolean isSeekable() {
        return true;
    }

    public long getDurationUs() {
        return this.durationUs;
    }

    public SeekPoints getSeekPoints(long timeUs) {
        // Clamps the request to [0, durationUs], converts it to milliseconds, and searches it in
        // positions. The pair's first element (a time) becomes the SeekPoint time in µs, and the
        // second (a byte offset) becomes its position. Start and end points are always identical.
        Pair positionAndTimeUs = interpolateSeekPoint(C.usToMs(Util.constrainValue(timeUs, 0L, this.durationUs)), this.positions, this.timesUs);
        SeekPoint startSeekPoint = new SeekPoint(C.msToUs((Long) positionAndTimeUs.first), (Long) positionAndTimeUs.second);
        return new SeekPoints(startSeekPoint, startSeekPoint);
    }

    public long getTimeUs(long position) {
        // Searches the byte offset in timesUs and converts the interpolated millisecond value to
        // µs.
        return C.msToUs((Long) interpolateSeekPoint(position, this.timesUs, this.positions).second);
    }

    public long getDataStartPosition() {
        return C.POSITION_UNSET;
    }

    /**
     * Finds the floor entry and interpolates toward the next entry. Example: samplePositions {0,
     * 1000} and sampleTimesUs {0, 500} with query 250 give progress 0.25, so the result is (250,
     * 125).
     */
    public static Pair interpolateSeekPoint(long position, long[] samplePositions, long[] sampleTimesUs) {
        // stayInBounds returns index 0 for queries below the first entry. Progress then goes
        // negative, and the result is extrapolated below the first value.
        int index = Util.binarySearchFloor(samplePositions, position, true, true);
        long foundPosition = samplePositions[index];
        long foundTimeUs = sampleTimesUs[index];
        int nextIndex = index + 1;
        // At the last entry the stored pair is returned, not the query, so queries beyond the end
        // snap to the final sample.
        if (nextIndex == samplePositions.length) {
            return Pair.create(foundPosition, foundTimeUs);
        } else {
            long nextPosition = samplePositions[nextIndex];
            long nextTimeUs = sampleTimesUs[nextIndex];
            double progressInInterval;
            // Equal neighbouring entries would divide by zero, so the earlier value is used
            // instead.
            if (nextPosition == foundPosition) {
                progressInInterval = 0.0;
            } else {
                progressInInterval = ((double)position - (double)foundPosition) / (double)(nextPosition - foundPosition);
            }

            long timeUs = foundTimeUs + (long)((double)(nextTimeUs - foundTimeUs) * progressInInterval);
            return Pair.create(position, timeUs);
        }
    }
}
