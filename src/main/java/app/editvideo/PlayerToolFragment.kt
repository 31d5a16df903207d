package app.editvideo

/** An open tool panel that follows the player: its position, volume and clip. */
interface PlayerToolFragment {
    /**
     * timestamp and volume come from the player, and playerPos names the clip it is on.
     */
    fun syncPlayer(timestamp: Long, volume: Float, playerPos: Int)
}
