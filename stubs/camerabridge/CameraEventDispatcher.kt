// Stand-in for CameraView's engine callbacks under another name: the view, its logger and listeners.
package camerabridge

import cameraevents.EventLogger
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView

class CameraEventDispatcher(
    @JvmField val logger: EventLogger,
    @JvmField val view: CameraView,
    @JvmField val listeners: List<CameraListener>
)
