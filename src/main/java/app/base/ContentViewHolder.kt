/*
 * Uses an ErrorRetryBaseBinding root as the item view without keeping the binding.
 */
package app.base

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ErrorRetryBaseBinding

class ContentViewHolder constructor(binding: ErrorRetryBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
