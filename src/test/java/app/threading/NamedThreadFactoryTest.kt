/*
 * Checks that the named thread factory numbers its threads from 0 under a fixed prefix. It also
 * checks that an exception thrown by a task never reaches the thread's uncaught-exception handler,
 * and it checks unit conversion of durations.
 */
package app.threading

import app.executor.PriorityThreadFactory
import app.time.TimeUnitConverter
import app.time.TimeUnitHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NamedThreadFactoryTest {
    @Test
    fun threadsAreNumberedAndSurviveTheirTasksErrors() {
        val factory = NamedThreadFactory(PriorityThreadFactory(), "source", false)
        var ran = false
        val first = factory.newThread { ran = true; throw IllegalStateException("task failed") }
        assertEquals("glide-source-thread-0", first.name)
        assertEquals("glide-source-thread-1", factory.newThread {}.name)
        val failures = mutableListOf<Throwable>()
        first.setUncaughtExceptionHandler { _, e -> failures += e }
        first.start()
        first.join()
        assertTrue(ran)
        // The task ran and threw, yet the handler received nothing, so the thread catches the
        // error itself.
        assertEquals(emptyList<Throwable>(), failures)
    }

    @Test
    fun convertsDurationsBetweenUnits() {
        val ms = TimeUnitHolder(TimeUnit.MILLISECONDS)
        val s = TimeUnitHolder(TimeUnit.SECONDS)
        assertEquals(1.5, TimeUnitConverter.convertDouble(1500.0, ms, s), 0.0)
        assertEquals(1500.0, TimeUnitConverter.convertDouble(1.5, s, ms), 0.0)
        // The long conversion truncates 1.5 seconds to 1.
        assertEquals(1L, TimeUnitConverter.convertLong(1500L, ms, s))
    }
}
