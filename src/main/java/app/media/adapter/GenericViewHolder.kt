/*
 * Holds a ThumbnailItemBaseBinding, using its root view as the recycled row.
 */
package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThumbnailItemBaseBinding

class GenericViewHolder(
    val binding: ThumbnailItemBaseBinding,
) : RecyclerView.ViewHolder(binding.root)
