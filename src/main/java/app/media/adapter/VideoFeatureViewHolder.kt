/*
 * Keeps a tool row's binding so the adapter can set its icon and title.
 */
package app.media.adapter

import androidx.recyclerview.widget.RecyclerView

import binding.ItemVideoFeatureBinding

class VideoFeatureViewHolder(val binding: ItemVideoFeatureBinding) : RecyclerView.ViewHolder(binding.root)
