package common

/** Preference keys that screens watch. */
enum class SettingField {
    SORT_VIDEO
}
