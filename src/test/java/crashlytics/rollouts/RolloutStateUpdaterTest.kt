/*
 * Checks that a changed rollouts state is written to a session's rollouts file with each parameter
 * value cut to 256 characters, and that an unchanged state writes nothing. UserMetadata writes
 * through a BackgroundWorker, so the test waits on that worker before reading the file.
 */
package crashlytics.rollouts

import metadata.UserMetadata
import background.BackgroundWorker
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import java.nio.file.Files
import metadata.MetadataStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RolloutStateUpdaterTest {
    @Test
    fun changedRolloutsAreStoredWithValuesCappedAt256() {
        // A fresh temporary folder, so no file from an earlier run is present.
        val store = MetadataStore(Files.createTempDirectory("meta").toFile())
        val worker = BackgroundWorker()
        val updater = RolloutStateUpdater(UserMetadata("s1", store, worker))
        val state = RolloutsState.create(setOf(RolloutAssignment.builder().setRolloutId("r").setVariantId("v")
            .setParameterKey("k").setParameterValue("x".repeat(300)).setTemplateVersion(3).build()))
        updater.updateRolloutsState(state)
        // Waits on an empty task submitted after the update, so the file is read only once the
        // worker has reached that point.
        worker.submit { }.get()
        val saved = JSONObject(store.rolloutsFile("s1").readText()).getJSONArray("rolloutsState").getJSONObject(0)
        // The 300-character value is saved cut to 256.
        assertEquals(256, saved.getString("parameterValue").length)

        store.rolloutsFile("s1").delete()
        // After the file is deleted, the same state is sent again. Since nothing has changed, no
        // file is written.
        updater.updateRolloutsState(state)
        worker.submit { }.get()
        assertFalse(store.rolloutsFile("s1").exists())
    }
}
