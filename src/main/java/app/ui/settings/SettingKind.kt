package app.ui.settings

/** Which video setting a picker changes. */
enum class SettingKind { RESOLUTION, QUALITY, FPS }
