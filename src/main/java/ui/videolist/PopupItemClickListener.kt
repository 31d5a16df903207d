/*
 * Runs the action of one popup row. Codes 0, 1 and 2 call the listener's share, compress and
 * rename callbacks, and any other code requests deletion. Every branch dismisses the popup after
 * its callback returns.
 */
package ui.videolist

import android.view.View
import android.widget.PopupWindow
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

class PopupItemClickListener(
    private val adapter: VideoListAdapter,
    private val item: MediaItem,
    private val popup: PopupWindow,
    private val action: Int
) : Function1<View, kotlin.Unit> {
    override fun invoke(view: View) {
        when (action) {
            2 -> {
                adapter.listener.onRenameClick(item)
                popup.dismiss()
            }
            0 -> {
                adapter.listener.onShareClick(item)
                popup.dismiss()
            }
            1 -> {
                adapter.listener.onCompressClick(item)
                popup.dismiss()
            }
            else -> {
                // PopupMenuBinder passes code 3 for the fourth row, which lands here.
                adapter.listener.onDeleteRequested(item)
                popup.dismiss()
            }
        }
    }
}
