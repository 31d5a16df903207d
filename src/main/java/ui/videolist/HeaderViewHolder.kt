/*
 * Holds the DayBinding for one date header row in VideoListAdapter.
 */
package ui.videolist

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DayBinding

class HeaderViewHolder(val binding: DayBinding) : RecyclerView.ViewHolder(binding.root)
