/*
 * Converts a Remote Config rollouts state into metadata entries and hands them to the user
 * metadata's rollout state. Each parameter value is cut to at most 256 characters. The update and
 * the read-back of assignments both run under a lock on that shared rollouts state object. Only
 * when updateAssignments returns true is the resulting assignment list submitted as a CallableTask
 * to the metadata's background worker. A debug log line follows whenever the tag allows it.
 */
package crashlytics.rollouts

import android.util.Log
import metadata.UserMetadata
import app.worker.CallableTask
import collections.CollectionsHelper
import metadata.RolloutAssignmentEntry
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState

class RolloutStateUpdater(val userMetadata: UserMetadata) {

    fun updateRolloutsState(rolloutsState: RolloutsState) {
        val rolloutAssignmentList: Set<*> = rolloutsState.rolloutAssignments
        // The initial capacity comes from CollectionsHelper with 10 as its default argument; it
        // affects only allocation, not the list's contents.
        val rolloutsStateForMetadata: MutableList<RolloutAssignmentEntry> =
            ArrayList(CollectionsHelper.collectionSizeOrDefault(rolloutAssignmentList, 10))
        // The set is cast unchecked, so an element that is not a RolloutAssignment throws
        // ClassCastException when it is read here.
        for (rolloutData in rolloutAssignmentList as Iterable<RolloutAssignment>) {
            val rolloutId = rolloutData.rolloutId
            val parameterKey = rolloutData.parameterKey
            val parameterValue = rolloutData.parameterValue
            val variantId = rolloutData.variantId
            val templateVersion = rolloutData.templateVersion
            // Parameter values are capped at 256 characters
            val normalizedParameterValue: String =
                if (parameterValue.length > 256) parameterValue.substring(0, 256) else parameterValue
            // One entry is added per assignment, in iteration order. A 300-character value arrives
            // here as its first 256 characters, while one of exactly 256 is kept whole.
            rolloutsStateForMetadata.add(
                RolloutAssignmentEntry(rolloutId, parameterKey, normalizedParameterValue, variantId, templateVersion)
            )
        }
        // Holding the lock across both the update and getAssignments means the list submitted is
        // the one this update produced, not one changed in between by another thread locking the
        // same object.
        synchronized(userMetadata.rolloutsState) {
            // When updateAssignments returns false, nothing is queued on the worker.
            if (userMetadata.rolloutsState.updateAssignments(rolloutsStateForMetadata)) {
                val normalizedKeysAndValues: List<*> = userMetadata.rolloutsState.getAssignments()
                userMetadata.backgroundWorker.submit(CallableTask(3, userMetadata, normalizedKeysAndValues))
            }
        }
        // Written only when debug logging is on for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
