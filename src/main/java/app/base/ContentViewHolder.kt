package app.base

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewBindingBase

/**
 * Keeps no reference to the binding, so views are reached through itemView.
 */
class ContentViewHolder constructor(binding: ViewBindingBase) :
    RecyclerView.ViewHolder(binding.root)
