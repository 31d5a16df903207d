/*
 * Holds the binding for a date header row in the photo grid.
 */
package app.photopicker.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DayBinding

class HeaderViewHolder(val binding: DayBinding) : RecyclerView.ViewHolder(binding.root)
