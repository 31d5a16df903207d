package photoview

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PhotoViewBinding

/**
 * Keeps the photo page binding so binding code reaches photoView directly.
 */
class ImageViewerViewHolder(
    val binding: PhotoViewBinding,
) : RecyclerView.ViewHolder(binding.root)
