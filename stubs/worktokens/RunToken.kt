package worktokens

import app.core.GenerationalWorkId

/** Stand-in for WorkManager's start-stop token: one run of a work id. */
class RunToken(@JvmField val id: GenerationalWorkId)
