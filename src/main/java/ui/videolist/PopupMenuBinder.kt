/*
 * Builds and shows a fresh popup menu each time the more button's throttled click stream emits,
 * then wires its four rows to PopupItemClickListener with codes 0 to 3. The popup's size and
 * offsets scale with adapter.onePercentWidth. Whether it opens above or below the button depends
 * on where position sits relative to the layout manager's last visible row.
 */
package ui.videolist

import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.VariantBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import io.reactivex.rxjava3.functions.Consumer
import views.setOnSingleClickListener

class PopupMenuBinder(private val adapter: VideoListAdapter, private val position: Int, private val holder: RecyclerView.ViewHolder, private val item: MediaItem) : Consumer<kotlin.Unit> {
    override fun accept(v: kotlin.Unit) {
        val inflater = LayoutInflater.from(adapter.context)
        val binding = VariantBinding.inflate(inflater, null, false)
        // Width and height are 47.778 % and 55.98 % of the screen width. The last argument makes
        // the popup focusable.
        val popupWindow = PopupWindow(binding.root, (47.778f * adapter.onePercentWidth).toInt(), (55.98f * adapter.onePercentWidth).toInt(), true)
        popupWindow.setBackgroundDrawable(null)
        // Example: if the last visible row is 10, rows 8 to 10 open upward with a y offset of -40
        // % of the screen width, while other rows drop just below the button.
        val lastVisibleItem = adapter.layoutManager.findLastVisibleItemPosition()
        // items near the bottom of the list open the menu upwards
        if (lastVisibleItem - 2 <= position && position <= lastVisibleItem) {
            popupWindow.showAsDropDown((holder as VideoViewHolder).binding.moreButton, (-40f * adapter.onePercentWidth).toInt(), (-40f * adapter.onePercentWidth).toInt())
        } else {
            popupWindow.showAsDropDown((holder as VideoViewHolder).binding.moreButton, (-40f * adapter.onePercentWidth).toInt(), (0.98f * adapter.onePercentWidth).toInt())
        }
        // Each code picks the branch in PopupItemClickListener.
        // The menu's first to fourth rows are share, compress, rename and delete.
        binding.firstView.setOnSingleClickListener(PopupItemClickListener(adapter, item, popupWindow, 0))
        binding.secondView.setOnSingleClickListener(PopupItemClickListener(adapter, item, popupWindow, 1))
        binding.thirdView.setOnSingleClickListener(PopupItemClickListener(adapter, item, popupWindow, 2))
        binding.fourthView.setOnSingleClickListener(PopupItemClickListener(adapter, item, popupWindow, 3))
    }
}
