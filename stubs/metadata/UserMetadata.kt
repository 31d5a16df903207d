package metadata

import background.BackgroundWorker

/** Stand-in for Crashlytics' user metadata of one session: its session id, store, worker and rollouts. */
class UserMetadata(@JvmField val sessionIdentifier: String, @JvmField val metaDataStore: MetadataStore, @JvmField val backgroundWorker: BackgroundWorker) {
    @JvmField
    val rolloutsState = RolloutAssignmentList(128)
}
