package app.seek;

import app.collection.TaskStatus;

import app.extractor.SeekTarget;
import app.extractor.SeekTargets;

import app.media.MediaUtil;

public final class VariableBitrateSeekMap implements Seeker {
    public final long dataStart;
    /**
     * Parallel with positionIndex: entry i pairs a time with a byte position, so both grow
     * together.
     */
    public final TaskStatus timeIndex;
    public final TaskStatus positionIndex;
    public long durationUs;

    public VariableBitrateSeekMap(long durationUs, long firstPosition, long dataStart) {
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.timeIndex = new TaskStatus(9);
        this.positionIndex = new TaskStatus(9);
        // Seeds (0, firstPosition) so neither index is ever empty.
        this.timeIndex.add(0);
        this.positionIndex.add(firstPosition);
    }

    public boolean isNearEnd(long maxTimeUs) {
        long lastTimeUs = this.timeIndex.get(this.timeIndex.size - 1);
        // True when the last indexed time is within 100000 µs of maxTimeUs.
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
    public SeekTargets getSeekPoints(long timeUs) {
        int index = MediaUtil.searchFloor(this.timeIndex, timeUs);
        long seekTimeUs = this.timeIndex.get(index);
        SeekTarget seekPoint = new SeekTarget(seekTimeUs, this.positionIndex.get(index));
        // Inexact hits before the last entry bracket timeUs with the next entry; otherwise one
        // point is returned twice.
        if (seekTimeUs != timeUs && index != this.timeIndex.size - 1) {
            SeekTarget nextSeekPoint = new SeekTarget(this.timeIndex.get(index + 1), this.positionIndex.get(index + 1));
            return new SeekTargets(seekPoint, nextSeekPoint);
        }
        return new SeekTargets(seekPoint, seekPoint);
    }

    @Override
    public long getTimeUs(long position) {
        // Returns the floor entry's time, without interpolation.
        int index = MediaUtil.searchFloor(this.positionIndex, position);
        long timeUs = this.timeIndex.get(index);
        return timeUs;
    }
}
