package app.interfaces

/** Receives a tap on a row of the editor's tool list: its position and the row type. */
interface EditCallback {
    /**
     * position is the row's index in the tool list, and type is that row's type.
     */
    fun setOnClick(position: Int, type: Int)
}
