package setting

/** An audio source: its label, icon and the value stored as setting_audio. */
class AudioOption(val title: String, val icon: Int, val value: Int) {
    /**
     * UI state only; value is what gets stored as setting_audio.
     */
    var isSelected = false
}
