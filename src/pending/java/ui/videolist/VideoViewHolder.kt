package ui.videolist

import androidx.recyclerview.widget.b2_2
import app.ui.binding.VideoItemBinding

/**
 * Exposes the binding so the popup can anchor to moreButton.
 */
class VideoViewHolder(val binding: VideoItemBinding) : b2_2(binding.root)
