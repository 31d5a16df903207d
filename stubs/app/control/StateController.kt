package app.control

/** Stand-in for an unidentified library controller that is switched active or idle. */
fun interface StateController {
    fun setActive(active: Boolean)
}
