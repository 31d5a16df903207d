/*
 * Holds the VideoItemBinding that VideoListAdapter fills for each media row.
 */
package ui.videolist

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.VideoItemBinding

class VideoViewHolder(val binding: VideoItemBinding) : RecyclerView.ViewHolder(binding.root)
