package ui.language

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemLanguageBinding

class LanguageViewHolder(
    val adapter: LanguageAdapter,
    val binding: ItemLanguageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * layoutParams is set here because onCreateViewHolder inflates with the parent. Height follows
     * onePercentWidth, e.g. 10.8 (a 1080 px wide screen) gives (10.8 × 15.556) = 168 px.
     */
    init {
        val params = binding.root.layoutParams
        val heightPx = (adapter.onePercentWidth * 15.556f).toInt()
        params.height = heightPx
    }
}
