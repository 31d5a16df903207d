package app.core

/** Stand-in for WorkManager's generational work id: a work spec and which of its generations runs. */
data class GenerationalWorkId(val workSpecId: String, val generation: Int)
