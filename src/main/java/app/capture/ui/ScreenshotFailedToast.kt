package app.capture.ui

import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.service.ScreenRecordService

/** Runnable posted on the service's main handler; kind 2 tells that a screenshot could not be saved. */
class ScreenshotFailedToast(private val kind: Int, private val service: ScreenRecordService) : Runnable {
    /**
     * kind is not read; every run shows the same screenshot_failed toast.
     */
    override fun run() {
        service.showToast(R.string.screenshot_failed)
    }
}
