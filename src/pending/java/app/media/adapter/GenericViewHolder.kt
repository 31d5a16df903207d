package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThumbnailItemBindingBase

/**
 * Holder that only keeps a ThumbnailItemBindingBase for its root view.
 */
class GenericViewHolder(
    val binding: ThumbnailItemBindingBase,
) : RecyclerView.ViewHolder(binding.root)
