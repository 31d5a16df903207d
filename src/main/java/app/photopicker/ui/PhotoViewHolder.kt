/*
 * Holds the binding for a single photo cell in the grid.
 */
package app.photopicker.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPhotoBinding

class PhotoViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root)
