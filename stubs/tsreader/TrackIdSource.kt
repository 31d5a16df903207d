package tsreader

/** Stand-in for ExoPlayer's transport-stream track id generator: ids first, first+step, ...; format ids "prefix/id". */
class TrackIdSource(private val prefix: Int, private val first: Int, private val step: Int) {
    /**
     * Reading this before generateNewId gives Int.MIN_VALUE; ExoPlayer's getter throws instead.
     */
    var trackId = Int.MIN_VALUE
        private set
    var formatId: String? = null
        private set

    fun generateNewId() {
        trackId = if (trackId == Int.MIN_VALUE) first else trackId + step
        formatId = "$prefix/$trackId"
    }

    fun checkInitialized() = check(trackId != Int.MIN_VALUE) { "generateNewId() must be called before retrieving ids." }
}
