/*
 * Robolectric tests of DataHolder, whose constructors each build a different helper. The helpers
 * are Reed-Solomon error correction, a work-token registry, preferences in a WorkDatabase, a FIFO
 * queue, pooled key locks, an analytics router and a process lock. There are also helpers for
 * caption track setup, DRM provisioning errors and reward or report handling. Each test builds its
 * own helper and checks it through its public calls.
 */
package app.core

import android.os.Bundle
import analytics.EventReceiver
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import crashreport.ReportController
import drm.DrmSessionImpl
import eventqueue.PendingItem
import extractor.OutputSink
import extractor.TrackWriter
import java.io.File
import java.nio.file.Files
import mediaformat.TrackFormat
import mediaformat.TrackFormatBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pool.PooledEntry
import reedsolomon.GaloisField
import tsreader.TrackIdSource

@RunWith(RobolectricTestRunner::class)
class DataHolderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun errorCorrectionMakesCodewordDivisibleByGenerator() {
        val field = GaloisField(0x011D, 256, 0)
        // Sixteen data values followed by ten zeros, which encodeErrorCorrection overwrites in
        // place.
        val codeword = intArrayOf(32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17) + IntArray(10)
        DataHolder(field).encodeErrorCorrection(10, codeword)
        for (root in 0 until 10) {
            val x = field.expTable[root]
            // Horner's rule evaluates the codeword as a polynomial, first value highest, at
            // expTable[root]. The result must be zero at all ten points for the check bytes to be
            // right.
            val syndrome = codeword.fold(0) { acc, c -> field.multiply(acc, x) xor c }
            assertEquals(0, syndrome)
        }
    }

    @Test
    fun workTokensAreReusedUntilRemovedBySpec() {
        val tokens = DataHolder(0)
        val first = tokens.getOrCreateById(GenerationalWorkId("w", 0))
        // The same id and generation give back the same token rather than a new one.
        assertSame(first, tokens.getOrCreateById(GenerationalWorkId("w", 0)))
        tokens.getOrCreateById(GenerationalWorkId("w", 1))
        tokens.getOrCreateById(GenerationalWorkId("v", 0))
        // Removal by spec takes every generation of w, here 0 and 1, and leaves v.
        assertEquals(2, tokens.removeAllForWorkSpec("w").size)
        assertFalse(tokens.containsId(GenerationalWorkId("w", 0)))
        assertTrue(tokens.containsId(GenerationalWorkId("v", 0)))
    }

    @Test
    fun preferencesAreStoredAndReadBack() {
        // Runnable::run is the executor, so the queued work runs on the test thread.
        val prefs = DataHolder(WorkDatabase.create(context, Runnable::run, true))
        prefs.insertRecord(Preference("next_job_id", 7L))
        assertEquals(7L, prefs.getLongValue("next_job_id"))
        // A key never written gives null, not 0.
        assertNull(prefs.getLongValue("missing"))
    }

    @Test
    fun pendingQueueIsFirstInFirstOut() {
        val queue = DataHolder(11)
        val a = PendingItem("a").also { queue.enqueue(it) }
        val b = PendingItem("b").also { queue.enqueue(it) }
        assertSame(a, queue.poll())
        // poll and take both remove the head in insertion order.
        assertSame(b, queue.take())
        // On an empty queue poll returns null rather than waiting.
        assertNull(queue.poll())
    }

    @Test
    fun keyLockIsPooledOnlyWhenLastHolderReleases() {
        val locks = DataHolder(7)
        // Two holders are registered and the lock is held, as if both threads were using the key.
        val lock = PooledEntry().apply { interestedThreads = 2; this.lock.lock() }
        (locks.primary as MutableMap<String?, Any?>)["k"] = lock
        locks.releaseKeyLock("k")
        // With one holder left, the entry stays in the map.
        assertSame(lock, (locks.primary as Map<*, *>)["k"])
        lock.lock.lock()
        locks.releaseKeyLock("k")
        // The last release removes the key and puts the entry into the pool, which hands the same
        // object out again.
        assertFalse((locks.primary as Map<*, *>).containsKey("k"))
        assertSame(lock, (locks.secondary as lottie.cache.TypedHolder).obtainBuffer())
    }

    @Test
    fun analyticsEventsGoToReceiverByOrigin() {
        val seen = ArrayList<String>()
        val receiver = { tag: String -> object : EventReceiver { override fun onEvent(params: Bundle, name: String) { seen += "$tag:$name" } } }
        val router = DataHolder(receiver("clx"), receiver("other"))
        // This message carries params with _o set to clx and reaches the first receiver; the next
        // has no params and reaches the second.
        router.handleAnalyticsMessage(1, Bundle().apply { putString("name", "crash"); putBundle("params", Bundle().apply { putString("_o", "clx") }) })
        router.handleAnalyticsMessage(2, Bundle().apply { putString("name", "open") })
        assertEquals(listOf("clx:crash", "other:open"), seen)
    }

    @Test
    fun processLockIsHeldOnceUntilReleased() {
        val lock = DataHolder.createLock(context)!!
        // While this process holds the lock, a second attempt gives null.
        assertNull(DataHolder.createLock(context))
        lock.releaseLock()
        // After release it can be taken again, and it is released once more so no later test finds
        // it held.
        DataHolder.createLock(context)!!.releaseLock()
    }

    @Test
    fun captionTracksTakeGeneratedIdsWhenFormatHasNone() {
        val formats = ArrayList<TrackFormat>()
        val sei = DataHolder(listOf(TrackFormat(TrackFormatBuilder().apply { mimeType = "application/cea-608" })))
        sei.addCaptionTracks(object : OutputSink {
            override fun track(id: Int, type: Int) = object : TrackWriter { override fun setFormat(format: TrackFormat) { formats += format } }
        }, TrackIdSource(1, 100, 1).apply { })
        // "1/100" joins the source's first two arguments.
        assertEquals("1/100", formats.single().id)
    }

    @Test
    fun provisioningErrorReachesEverySessionOnce() {
        val codes = ArrayList<Int>()
        val sessions = DataHolder(object : provisioning.ProvisionSource {})
        repeat(2) { (sessions.primary as MutableSet<DrmSessionImpl>).add(object : DrmSessionImpl { override fun onError(errorCode: Int, error: Exception?) { codes += errorCode } }) }
        // Each of the two sessions gets error code 1 once.
        sessions.onProvisionError(null, true)
        // The second call adds no codes, so only two entries remain.
        sessions.onProvisionError(null, false)
        assertEquals(listOf(1, 1), codes)
    }

    @Test
    fun rewardAmountFallsBackToZeroAndDeclinedReportsAreDeleted() {
        // "lots" is not a number, so the amount becomes 0.
        assertEquals(0, DataHolder(com.mbridge.msdk.out.RewardInfo("coins", "lots"), null).amount)
        val dir = Files.createTempDirectory("reports").toFile().also { File(it, "r1").createNewFile() }
        // then(false) declines the pending report and gives a task.
        val sent = DataHolder(null, ReportController(dir)).then(false)
        // The task finishes on another thread, so the test polls every 5 ms until it completes.
        while (!sent.isComplete) Thread.sleep(5)
        // The declined report file r1 has been deleted from the folder.
        assertEquals(0, dir.list()!!.size)
    }
}
