package common

object Constants {
    /** The editor's output sizes (shorter side) and frame rates, in the order of their seek bars. */
    val resolutions = listOf(360, 480, 720, 1080)
    val frameRates = listOf(24, 30, 60)
}
