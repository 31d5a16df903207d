/*
 * Runs a ForegroundTimer through BackgroundTimerListener: going to the background drops the
 * pending timer, and a later return to the foreground starts it again, so the callback fires
 * within two seconds and the listener leaves the lifecycle list.
 */
package lifecycle.timer

import com.ironsource.lifecycle.ForegroundTimer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BackgroundTimerListenerTest {
    @Test
    fun timerFiresOnlyAfterForegroundTimeAndStopsInBackground() {
        val fired = CountDownLatch(1)
        val state = ForegroundTimer({ fired.countDown() }, 50)
        val listener = BackgroundTimerListener(state)
        state.listener = listener
        state.lifecycleListeners.listeners.add(listener)
        listener.onForeground()
        listener.onBackground()
        assertEquals(null, state.timer)
        listener.onForeground()
        assertTrue(fired.await(2, TimeUnit.SECONDS))
        assertTrue(state.lifecycleListeners.listeners.isEmpty())
    }
}
