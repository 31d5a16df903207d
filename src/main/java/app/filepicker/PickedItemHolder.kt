package app.filepicker

import androidx.recyclerview.widget.RecyclerView
import app.media.adapter.MediaListAdapter
import app.ui.binding.SelectItemBaseBinding

/** Holder of a picked item in the picker's strip (MediaListAdapter mode 1). */
class PickedItemHolder(adapter: MediaListAdapter, val binding: SelectItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
