package app.seek;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * An MP3 seek map that also turns a byte position into a time.
 */
public interface Seeker extends SeekMap {
    /**
     * Inverse of the seek map: takes a byte position and returns a time in microseconds.
     */
    long getTimeUs(long position);

    long getDataStartPosition();
}
