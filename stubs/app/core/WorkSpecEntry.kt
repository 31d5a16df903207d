package app.core

/** Stand-in for WorkManager's work spec (its generation is not in work-runtime 2.7.1): its id and generation. */
class WorkSpecEntry(@JvmField val id: String, @JvmField val generation: Int)
