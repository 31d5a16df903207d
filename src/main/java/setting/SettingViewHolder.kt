package setting

import androidx.recyclerview.widget.RecyclerView
import binding.ItemSettingBinding

/** An option row of a picker; mode 4 of MultiTypeAdapter fills its title and chosen mark. */
class SettingViewHolder(val binding: ItemSettingBinding) : RecyclerView.ViewHolder(binding.root)
