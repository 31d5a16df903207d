package setting

import androidx.recyclerview.widget.RecyclerView
import binding.ItemAudioSettingSelectedBinding

/** The chosen audio source row; mode 3 of MultiTypeAdapter fills its icon and title. */
class AudioOptionSelectedViewHolder(val binding: ItemAudioSettingSelectedBinding) : RecyclerView.ViewHolder(binding.root)
