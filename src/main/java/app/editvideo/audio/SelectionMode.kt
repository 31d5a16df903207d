package app.editvideo.audio

/** How a list keeps its choice. */
enum class SelectionMode { SingleChoice }
