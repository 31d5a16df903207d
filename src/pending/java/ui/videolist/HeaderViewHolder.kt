package ui.videolist

import androidx.recyclerview.widget.b2_2
import app.ui.binding.DayBinding

/**
 * Exposes the day binding so the adapter can set the date text.
 */
class HeaderViewHolder(val binding: DayBinding) : b2_2(binding.root)
