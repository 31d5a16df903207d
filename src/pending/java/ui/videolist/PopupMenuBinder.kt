package ui.videolist

import runtime.LambdaBase
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.b2_2
import app.ui.binding.VariantBinding
import model.MediaItem
import extensions.ViewUtils

class PopupMenuBinder(private val adapter: VideoListAdapter, private val position: Int, private val holder: b2_2, private val item: MediaItem) : LambdaBase(1), Function1<Void?, kotlin.Unit>  {
    override fun invoke(v: Void?) {
        val inflater = LayoutInflater.from(adapter.context)
        val binding = VariantBinding.inflate(inflater, null, false)
        // The size scales with screen width, about 47.8% of it wide and 56% of it tall. The final
        // true makes the popup focusable.
        val popupWindow = PopupWindow(binding.root, (47.778f * adapter.onePercentWidth).toInt(), (55.98f * adapter.onePercentWidth).toInt(), true)
        popupWindow.setBackgroundDrawable(null)
        val lastVisibleItem = adapter.layoutManager.findLastVisibleItemPosition()
        // items near the bottom of the list open the menu upwards
        if (lastVisibleItem - 2 <= position && position <= lastVisibleItem) {
            // The cast relies on bindVideo being the only caller, and it always passes a
            // VideoViewHolder. The negative y offset lifts the menu by 40% of screen width.
            popupWindow.showAsDropDown((holder as VideoViewHolder).binding.moreButton, (-40f * adapter.onePercentWidth).toInt(), (-40f * adapter.onePercentWidth).toInt())
        } else {
            popupWindow.showAsDropDown((holder as VideoViewHolder).binding.moreButton, (-40f * adapter.onePercentWidth).toInt(), (0.98f * adapter.onePercentWidth).toInt())
        }
        // Each code picks the branch in PopupItemClickListener.
        ViewUtils.setClickListener(binding.linearShare, PopupItemClickListener(adapter, item, popupWindow, 0))
        ViewUtils.setClickListener(binding.linearCompress, PopupItemClickListener(adapter, item, popupWindow, 1))
        ViewUtils.setClickListener(binding.linearRename, PopupItemClickListener(adapter, item, popupWindow, 2))
        ViewUtils.setClickListener(binding.linearDelete, PopupItemClickListener(adapter, item, popupWindow, 3))
    }
}
