/*
 * Checks that both the default and the IO dispatchers run work on the coroutines worker threads,
 * and that the IO dispatcher can run two blocking tasks at the same time.
 */
package concurrent.dispatch

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class DispatchersTest {
    @Test
    fun defaultAndIoRunWorkOnSchedulerWorkers() {
        val names = runBlocking {
            listOf(withContext(DefaultDispatcher.instance) { Thread.currentThread().name },
                withContext(IoDispatcher.instance) { Thread.currentThread().name })
        }
        // The thread names are printed if the check fails.
        assertTrue(names.toString(), names.all { it.startsWith("DefaultDispatcher-worker-") })
        // blocking IO work runs alongside: two blocks that wait for each other both finish
        val both = CountDownLatch(2)
        // Each block counts down and then waits for the other. Run one at a time, the first would
        // block for its full 5 s before the second counted, and the outer await's 5 s would run
        // out.
        repeat(2) { IoDispatcher.instance.execute { both.countDown(); both.await(5, TimeUnit.SECONDS) } }
        assertTrue(both.await(5, TimeUnit.SECONDS))
    }
}
