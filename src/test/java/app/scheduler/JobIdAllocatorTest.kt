/*
 * Checks that job ids come from a counter in the work database that wraps back to its minimum
 * after passing its maximum.
 */
package app.scheduler

import androidx.work.impl.WorkDatabase
import lottie.cache.TypedHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JobIdAllocatorTest {
    @Test
    fun idsCountUpAndRestartAtMinimumPastMaximum() {
        val database = WorkDatabase.create(RuntimeEnvironment.getApplication(), Runnable::run, true)
        val allocator = JobIdAllocator(TypedHolder(database), 1)
        // Here the ids run 0, 1 and then restart at 0.
        assertEquals(listOf(0, 1, 0, 1), List(4) { allocator.call() })
    }
}
