/*
 * Holds an unselected clip row's binding. On creation, it gives ctlTime a rounded black_opacity_60
 * background.
 */
package app.media.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemEditVideoBinding
import utils.ViewUtils
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

class VideoItemViewHolder(
    adapter: MediaListAdapter,
    val binding: ItemEditVideoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The radius is 2.5 width units, for example 27 pixels at 1080 wide.
     */
    init {
        ViewUtils.setRoundedBackground(
            (adapter.widthUnit * 2.5f).toInt(),
            binding.ctlTime,
            *intArrayOf(ContextCompat.getColor(adapter.context, R.color.black_opacity_60))
        )
    }
}
