package model

import kinds.MediaType

/**
 * One clip of the editor as ffmpeg gets it: its file, kind, size, length and trim range in ms,
 * rotation in degrees and volume in percent (100 unchanged). The pickers' "items" JSON fills
 * path, type, width, height and duration.
 */
class ClipItem(
    var path: String = "",
    var type: MediaType = MediaType.Video,
    var width: Int = 0,
    var height: Int = 0,
    var duration: Long = 0L,
    var startMs: Long = 0L,
    var endMs: Long = 0L,
    var hasAudio: Boolean = false,
    var rotation: Int = 0,
    var volume: Int = 100,
    var isSelected: Boolean = false
) {
    /** Whether the player is on this clip (the editor's playback loop, RunnableTask 26). */
    var isPlaying = false
    /** The trim range under the names the strip and the playback loop read. */
    val startTime get() = startMs
    /**
     * Getters only: they always follow startMs and endMs, so change the trim through those. The
     * defaults give a 0 to 0 range.
     */
    val endTime get() = endMs
}
