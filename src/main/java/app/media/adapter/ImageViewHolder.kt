/*
 * Keeps an image row's binding so the adapter can reach its image view.
 */
package app.media.adapter

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ImageViewBinding

class ImageViewHolder(val binding: ImageViewBinding) : RecyclerView.ViewHolder(binding.root)
