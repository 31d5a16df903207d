package app.widget

/** Stand-in for an unidentified library view or list that is refreshed. */
fun interface RefreshTarget {
    fun refresh()
}
