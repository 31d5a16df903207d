/*
 * Reacts to a finished media scan, reading payload according to kind. Kind 0 treats payload as a
 * MIME type and offers the scanned uri through a share chooser. Any other kind treats payload as a
 * path prefix. It asks the image list to refresh, queries the media store for matching images, and
 * turns the last row read into a MediaItem for OverlayUpdateTask.
 */
package app.capture.ui

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Looper
import org.greenrobot.eventbus.EventBus
import com.dravelor.videorecorder.videoeditor.recorder.pro.service.ScreenRecordService
import events.AppEvent
import java.io.File
import catalog.MediaEntry
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import util.FileUtils

class ScanResultHandler internal constructor(
	private val service: ScreenRecordService,
	private val payload: String,
	private val kind: Int
) : MediaScannerConnection.OnScanCompletedListener {

	override fun onScanCompleted(scannedPath: String?, uri: Uri?) {
		when (kind) {
			0 -> {
				val shareIntent = Intent(Intent.ACTION_SEND).apply {
					putExtra(Intent.EXTRA_STREAM, uri)
					type = payload
					addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
				}
				val chooser = Intent.createChooser(shareIntent, null).apply {
					// NEW_TASK is required because the chooser is started from a Service, not an
					// Activity.
					flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
				}
				service.startActivity(chooser)
			}

			else -> {
				EventBus.getDefault().post(AppEvent("update_list_image", "update_list_image"))
				val helper = service.mediaHelper
				// Looks up the freshly scanned image by its path prefix; the last matching row wins
				val selectionArgs = arrayOf("$payload%")
				var entry: MediaEntry? = null
				try {
					// A null cursor skips the block, leaving entry null.
					helper.resolver.query(
						helper.imageCollection,
						helper.imageProjection,
						"_data like ?",
						selectionArgs,
						helper.imageSortOrder
					)?.use { cursor ->
						val idColumn = cursor.getColumnIndexOrThrow("_id")
						val dataColumn = cursor.getColumnIndexOrThrow("_data")
						val widthColumn = cursor.getColumnIndexOrThrow("width")
						val heightColumn = cursor.getColumnIndexOrThrow("height")
						val sizeColumn = cursor.getColumnIndexOrThrow("_size")
						val dateColumn = cursor.getColumnIndexOrThrow("date_modified")
						entry = null
						while (cursor.moveToNext()) {
							val id = cursor.getLong(idColumn)
							val path = cursor.getString(dataColumn)
							val width = cursor.getInt(widthColumn)
							val height = cursor.getInt(heightColumn)
							val size = cursor.getLong(sizeColumn)
							val dateModified = cursor.getLong(dateColumn)
							val file = File(path)
							entry = MediaEntry(id, file, width, height, size, dateModified)
						}
					}
				} catch (e: Exception) {
					// Query or column errors are only logged, and entry may then stay null.
					e.printStackTrace()
				}
				// With no entry, nothing is shown and no popup is scheduled.
				entry?.let {
					val newMediaItem = MediaItem(
						it.id,
						it.source.path,
						it.size,
						it.width,
						it.height,
						it.duration,
						FileUtils.toCalendar(it.dateModified),
						it.mediaType
					)
					// The popup work runs on the main thread after a 10 ms delay; kind 1 takes
					// OverlayUpdateTask's branch that recreates and shows the popup.
					Handler(Looper.getMainLooper())
						.postDelayed(OverlayUpdateTask(service, newMediaItem, 1), 10L)
				}
			}
		}
	}
}
