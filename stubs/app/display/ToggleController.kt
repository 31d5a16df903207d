package app.display

/** Stand-in for an unidentified library controller that is switched on or off. */
fun interface ToggleController {
    fun setEnabled(enabled: Boolean)
}
