package metadata

import background.BackgroundWorker

/** Stand-in for Crashlytics' user metadata of one session: its store (a), worker (b), session id (c) and rollouts (f). */
class UserMetadata(@JvmField val c: String, @JvmField val a: MetadataStore, @JvmField val b: BackgroundWorker) {
    @JvmField
    val f = RolloutAssignmentList(128)
}
