package app.editvideo

/** Told the play position and total length (ms) of the editor's playlist, and whether it plays. */
interface PlaybackProgressListener {
    /**
     * position is a Number, so callers may pass either an Int or a Long.
     */
    fun update(position: Number, duration: Long, isPlaying: Boolean)
}
