package metadata

import org.json.JSONArray
import org.json.JSONObject
import java.io.File

// Stand-ins for Crashlytics' rollout metadata: the assignments reported with crashes and the file each session keeps them in.

object RolloutAssignment {
    @JvmField
    val ENCODER = { e: RolloutAssignmentEntry ->
        JSONObject().put("rolloutId", e.rolloutId).put("parameterKey", e.parameterKey).put("parameterValue", e.parameterValue)
            .put("variantId", e.variantId).put("templateVersion", e.templateVersion)
    }
}

data class RolloutAssignmentEntry(
    val rolloutId: String, val parameterKey: String, val parameterValue: String, val variantId: String, val templateVersion: Long
)

/** Holds at most maxEntries assignments; an update reports whether they changed. */
class RolloutAssignmentList(private val maxEntries: Int) {
    private var assignments: List<RolloutAssignmentEntry> = emptyList()

    @Synchronized
    fun updateAssignments(entries: List<RolloutAssignmentEntry>): Boolean {
        val next = entries.take(maxEntries)
        if (next == assignments) return false
        assignments = next
        return true
    }

    @Synchronized
    fun getAssignments(): List<*> = assignments
}

class MetadataStore(private val root: File) {
    fun rolloutsFile(sessionId: String) = File(File(root, sessionId).apply { mkdirs() }, "rollouts-state")

    /**
     * A failed write throws here, whereas Crashlytics' metadata store logs the error and deletes
     * the file.
     */
    fun writeRolloutState(sessionId: String, assignments: List<*>) {
        val array = JSONArray()
        for (e in assignments) array.put(RolloutAssignment.ENCODER(e as RolloutAssignmentEntry))
        rolloutsFile(sessionId).writeText(JSONObject().put("rolloutsState", array).toString())
    }

    fun writeKeys(sessionId: String, keys: Map<String, String>, isInternal: Boolean) =
        File(File(root, sessionId).apply { mkdirs() }, if (isInternal) "internal-keys" else "keys").writeText(JSONObject(keys).toString())
}
