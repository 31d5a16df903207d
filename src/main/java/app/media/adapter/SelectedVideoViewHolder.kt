/*
 * Holds a selected clip row's binding. On creation, it gives ctlTime a rounded black_opacity_60
 * background.
 */
package app.media.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemEditVideoSelectedBinding
import utils.ViewUtils
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

class SelectedVideoViewHolder(
    adapter: MediaListAdapter,
    val binding: ItemEditVideoSelectedBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The radius is 2.5 width units, so 27 pixels on a 1080-pixel-wide screen.
     */
    init {
        ViewUtils.setRoundedBackground(
            (adapter.widthUnit * 2.5f).toInt(),
            binding.ctlTime,
            *intArrayOf(ContextCompat.getColor(adapter.context, R.color.black_opacity_60))
        )
    }
}
