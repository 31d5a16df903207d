/*
 * Checks SessionEventStore over a temporary folder tree: a session's saved events are numbered and
 * capped by the cached settings, and report listing puts priority reports first, then native ones,
 * then ordinary ones.
 */
package session.events

import app.callbacks.SessionDataStore
import app.media.MediaStoreSource
import app.media.SessionEvent
import java.io.File
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.CachedSettings

@RunWith(RobolectricTestRunner::class)
class SessionEventStoreTest {
    private val files = PushTokenFetcher(Files.createTempDirectory("reports").toFile())
    private val store = SessionEventStore(files, MediaStoreSource(RuntimeEnvironment.getApplication().contentResolver).apply {
        // Limits(2) sets how many events a session keeps, as the first test relies on.
        currentSettings = AtomicReference(CachedSettings(0, CachedSettings.Limits(2)))
    }, SessionDataStore())

    @Test
    fun eventsAreNumberedAndOnlyTheNewestAreKept() {
        for (fatal in listOf(false, false, true)) store.persistEvent(SessionEvent(5, "crash"), "s1", fatal)
        val kept = File(files.sessionsDir, "s1").list()!!.sorted()
        // Three saves are numbered 0 to 2 in ten digits, and only the two newest survive the cap
        // of 2; the fatal one carries a trailing underscore.
        assertEquals(listOf("event0000000001", "event0000000002_"), kept)
        assertEquals("{\"timestamp\":5,\"type\":\"crash\"}", SessionEventStore.readFile(File(files.sessionsDir, "s1/" + kept[0])))
    }

    @Test
    fun reportsListPriorityAndNativeFirstNewestFirst() {
        File(files.reportsDir, "r9").createNewFile()
        File(files.priorityReportsDir, "p1").createNewFile()
        File(files.nativeReportsDir, "n2").createNewFile()
        assertEquals(listOf("p1", "n2", "r9"), store.listEventFiles().map { (it as File).name })
    }
}
