package app.media.adapter

import androidx.recyclerview.widget.RecyclerView

import binding.ItemImageBinding

/**
 * Keeps the inflated binding so ImageAdapter sets the image directly.
 */
class ImageViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)
