package app.ui.util

/**
 * Gives the current time to the settings code.
 */
class TimeSource {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
