package extractor

import mediaformat.TrackFormat

// Stand-ins for ExoPlayer's extractor output and the track outputs it creates.

interface OutputSink {
    fun track(id: Int, type: Int): TrackWriter
}

interface TrackWriter {
    fun setFormat(format: TrackFormat)
}
