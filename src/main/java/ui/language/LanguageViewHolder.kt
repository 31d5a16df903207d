package ui.language

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemLanguageBinding

class LanguageViewHolder(
    val adapter: LanguageAdapter,
    val binding: ItemLanguageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * layoutParams is set here because onCreateViewHolder inflates with the parent. Height follows
     * density, e.g. 2.0 gives (2.0 × 15.556) = 31 px.
     */
    init {
        val params = binding.root.layoutParams
        val heightPx = (adapter.density * 15.556f).toInt()
        params.height = heightPx
    }
}
