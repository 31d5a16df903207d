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
        state.f = listener
        state.a.listeners.add(listener)
        listener.a()
        listener.b()
        assertEquals(null, state.e)
        listener.a()
        assertTrue(fired.await(2, TimeUnit.SECONDS))
        assertTrue(state.a.listeners.isEmpty())
    }
}
