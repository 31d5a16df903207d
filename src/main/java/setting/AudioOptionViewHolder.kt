package setting

import androidx.recyclerview.widget.RecyclerView
import binding.ItemAudioSettingBinding

/** An audio source row; mode 3 of MultiTypeAdapter fills its icon and title. */
class AudioOptionViewHolder(val binding: ItemAudioSettingBinding) : RecyclerView.ViewHolder(binding.root)
