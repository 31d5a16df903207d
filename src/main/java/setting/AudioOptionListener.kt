package setting

/** Told of a tapped option row: its position and the row kind (0 audio, 1 chosen audio, 2 option). */
interface AudioOptionListener {
    /**
     * The same callback serves all three row kinds, so branch on type.
     */
    fun setOnClick(position: Int, type: Int)
}
