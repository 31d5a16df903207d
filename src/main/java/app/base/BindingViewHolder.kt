/*
 * Holds a LoadingBinding and uses its root as the item view.
 */
package app.base

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LoadingBinding

class BindingViewHolder(val binding: LoadingBinding) : RecyclerView.ViewHolder(binding.root)
