package androidx.appcompat.widget

import background.BackgroundWorker
import metadata.MetadataStore
import metadata.RolloutAssignmentList

/** Stand-in for Crashlytics' user metadata of one session: its store (a), worker (b), session id (c) and rollouts (f). */
class j4_2(@JvmField val c: String, @JvmField val a: MetadataStore, @JvmField val b: BackgroundWorker) {
    @JvmField
    val f = RolloutAssignmentList(128)
}
