/*
 * Handles the end of a processing job by deleting the input file at filePath on both success and
 * error. On success it then scans the output path, and on error it posts a failure toast to the
 * main thread.
 */
package app.capture.ui

import android.media.MediaScannerConnection
import com.dravelor.videorecorder.videoeditor.recorder.pro.service.ScreenRecordService
import java.io.File
import video.process.RecordingListener

class RecordingCallback internal constructor(
	private val service: ScreenRecordService,
	private val filePath: String
) : RecordingListener {
	override fun onStart() {}

	override fun onCancel() {}

	override fun onError() {
		File(filePath).delete()
		service.mainHandler.post(ScreenshotFailedToast(2, service))
	}

	override fun onSuccess(outputPath: String) {
		File(filePath).delete()
		try {
			MediaScannerConnection.scanFile(
				service,
				arrayOf(outputPath),
				null,
				ScanResultHandler(service, outputPath, 1)
			)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun onProgress(progress: String) {}
}
