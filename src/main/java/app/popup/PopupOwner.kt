package app.popup

/** Owner of a popup window, told when it closes. */
interface PopupOwner {
    /**
     * This is called after the popup has closed.
     */
    fun onDismissed()
}
