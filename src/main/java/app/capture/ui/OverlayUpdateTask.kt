/*
 * Refreshes the preview popup of a ScreenRecordService for one captured MediaItem, with kind
 * picking the mode. Kind 0 announces a video list update and rebinds the popup if one exists. Any
 * other kind replaces the popup with a new OverlayView and shows it, or shows a success toast when
 * overlay drawing is denied or the popup setting is off.
 */
package app.capture.ui

import android.provider.Settings
import app.dialog.OverlayView
import org.greenrobot.eventbus.EventBus
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.service.ScreenRecordService
import events.AppEvent
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

class OverlayUpdateTask internal constructor(
	private val service: ScreenRecordService,
	private val item: MediaItem,
	private val kind: Int
) : Runnable {
	override fun run() {
		when (kind) {
			0 -> {
				EventBus.getDefault().post(AppEvent("update_list_video", "update_list_video"))
				if (Settings.canDrawOverlays(service)) {
					val dialog = service.previewPopup
					if (dialog != null) {
						dialog.bindItem(item)
					}
				}
			}

			else -> {
				// A missing setting_popup preference counts as enabled.
				if (Settings.canDrawOverlays(service) && service.preferences.getBoolean("setting_popup", true)) {
					val popup = service.previewPopup
					if (popup != null) {
						popup.dismiss()
						service.previewPopup = null
					}
					val overlayView = OverlayView(service, service)
					service.previewPopup = overlayView
					val win = overlayView.window!!
					win.setType(service.overlayWindowType)
					val dialog = service.previewPopup
					if (dialog != null) {
						dialog.bindItem(item)
					}
					val dlg = service.previewPopup
					if (dlg != null) {
						dlg.showImmersive()
					}
				} else {
					service.showToast(R.string.screenshot_successful)
				}
			}
		}
	}
}
