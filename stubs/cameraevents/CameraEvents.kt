// Stand-ins for CameraView's callback runnable and logger under other names; the logger hands on to
// the served CameraLogger.
package cameraevents

import camerabridge.CameraEventDispatcher
import com.otaliastudios.cameraview.CameraLogger

/** Event 2 tells every listener that the camera closed. */
class DispatchRunnable(private val dispatcher: CameraEventDispatcher, private val event: Int) : Runnable {
    override fun run() {
        if (event == 2) dispatcher.listeners.forEach { it.onCameraClosed() }
    }
}

/** Levels 0 verbose, 1 info, 2 warning, 3 error. */
class EventLogger(tag: String) {
    private val logger = CameraLogger.create(tag)

    fun log(level: Int, message: String) {
        when (level) {
            0 -> logger.v(message)
            1 -> logger.i(message)
            2 -> logger.w(message)
            else -> logger.e(message)
        }
    }
}
