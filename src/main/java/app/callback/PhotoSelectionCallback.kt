package app.callback

/** Told which row of a list was picked, and its item. */
interface PhotoSelectionCallback {
    fun onItemSelected(position: Int, ob: Any)
}
